package tuvi;

import java.util.ArrayList;
import java.util.List;

/**
 * One age of the lifetime chart, e.g. "Giáp Tý". lines are the rows of the detail screen.
 */
public class TuViChartItem {
    public String name;
    public List lines = new ArrayList();
}
