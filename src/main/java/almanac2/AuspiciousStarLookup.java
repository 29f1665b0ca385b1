/*
 * Returns star names for a span of days and serves named text sections from a bundled raw
 * resource. getInstance hands out one shared object. getSection parses the resource on its first
 * call into a name-to-text map, and later calls reuse that map. The star getters count an
 * inclusive day-of-year range, turn the count into an index and pick from one of two parallel name
 * tables chosen by isFirst.
 */
package almanac2;

import amlich.lichvansu.vannien.R;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AuspiciousStarLookup {
    private static AuspiciousStarLookup instance = null;
    private final String[] nineStarNames = {"La Hầu", "Thổ Tú", "Thủy Diệu", "Thái Bạch", "Thái Dương", "Vân Hớn", "Kế Đô", "Thái Âm", "Mộc Đức"};
    private final String[] nineStarNamesByOrder = {"Kế Đô", "Vân Hớn", "Mộc Đức", "Thái Âm", "Thổ Tú", "La Hầu", "Thái Dương", "Thái Bạch", "Thủy Diệu"};
    private final String[] eightStarNames = {"Huỳnh Tuyền", "Tam Kheo", "Ngũ Mộ", "Thiên Tinh", "Toán Tận", "Thiên La", "Địa Võng", "Diêm Vương"};
    private final String[] eightStarNamesByOrder = {"Toán Tận", "Thiên Tinh", "Ngũ Mộ", "Tam Kheo", "Huỳnh Tuyền", "Diêm Vương", "Địa Võng", "Thiên La"};
    /**
     * Null until the first getSection call, which fills it in resource order; once it is set it is
     * never rebuilt.
     */
    private HashMap<String, String> sectionCache = null;

    public static synchronized AuspiciousStarLookup getInstance() {
        if (instance == null) {
            instance = new AuspiciousStarLookup();
        }
        return instance;
    }

    /**
     * Lines are trimmed and blank ones dropped, so section bodies never hold empty lines; the
     * reader uses the platform default charset.
     */
    private List<String> readRawLines(Context context) throws IOException {
        List<String> lines = new ArrayList<String>();
        InputStream is = context.getResources().openRawResource(R.raw.xemsaohan);
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(isr);
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() != 0) {
                lines.add(line);
            }
        }
        reader.close();
        isr.close();
        return lines;
    }

    private String joinLines(List<String> lines) {
        StringBuilder output = new StringBuilder();
        for (String line : lines) {
            if (output.length() > 0) {
                output.append("\n");
            }
            output.append(line);
        }
        return output.toString();
    }

    // Counts 0..7 over the days, skipping every tenth day and wrapping back to 0 after 7
    private int starCycleIndex(int dayDiff) {
        int cycle = 0;
        if (dayDiff <= 0) {
            return -1;
        }
        // The loop steps i through 2..dayDiff. For example, dayDiff 1 gives 0, dayDiff 9 wraps
        // past 7 to 0, dayDiff 10 also gives 0 because i=10 is skipped, and dayDiff 11 gives 1.
        int i = 1;
        while (i < dayDiff) {
            ++i;
            if ((i % 10) != 0) {
                cycle++;
                if (cycle > 7) {
                    cycle = 0;
                }
            }
        }
        return cycle;
    }

    /**
     * Plain modulo cycle: dayDiff 1 gives 0, 9 gives 8 and 10 gives 0 again.
     */
    private int nineStarIndex(int dayDiff) {
        if (dayDiff <= 0) {
            return -1;
        }
        return (dayDiff - 1) % 9;
    }

    /**
     * Counts days inclusively, so an equal start and end give 1; a reversed range gives -1, which
     * callers turn into an empty name.
     */
    private int countInRange(int startDayOfYear, int endDayOfYear) {
        if (endDayOfYear < startDayOfYear) {
            return -1;
        }
        return endDayOfYear - startDayOfYear + 1;
    }

    public synchronized String getSection(String name, Context context) {
        if (sectionCache == null) {
            sectionCache = new LinkedHashMap<String, String>();
            try {
                List<String> rawLines = readRawLines(context);
                String currentName = "";
                List<String> buffer = new ArrayList<String>();
                for (String line : rawLines) {
                    // A header is two dashes followed by at least one character, and the text
                    // after the dashes is the key. Lines before the first header are discarded, a
                    // header with no body is not stored, and a repeated name overwrites the
                    // earlier body.
                    if (line.startsWith("--") && line.length() > 2) {
                        if (currentName.length() > 0 && buffer.size() > 0) {
                            sectionCache.put(currentName, joinLines(buffer));
                        }
                        currentName = line.substring(2);
                        buffer = new ArrayList<String>();
                    } else {
                        buffer.add(line);
                    }
                }
                if (currentName.length() > 0 && buffer.size() > 0) {
                    sectionCache.put(currentName, joinLines(buffer));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (sectionCache == null) {
            return "";
        }
        if (sectionCache.containsKey(name)) {
            return sectionCache.get(name);
        }
        return "";
    }

    /**
     * Each name in nineStarNames falls into exactly one group; any other string, including every
     * eight-star name, yields an empty string, and null throws.
     */
    public String getFortuneLevel(String starName) {
        if (starName.equals("La Hầu") ||
                starName.equals("Thái Bạch") ||
                starName.equals("Kế Đô")) {
            return "Xấu";
        }
        if (starName.equals("Mộc Đức") ||
                starName.equals("Thái Dương") ||
                starName.equals("Thái Âm")) {
            return "Tốt";
        }
        if (starName.equals("Thổ Tú") ||
                starName.equals("Vân Hớn") ||
                starName.equals("Thủy Diệu")) {
            return "Trung";
        }
        return "";
    }

    public String getEightStarName(int startDayOfYear, int endDayOfYear, boolean isFirst) {
        int dayDiff = countInRange(startDayOfYear, endDayOfYear);
        if (dayDiff <= 0) {
            return "";
        }
        // Example: start 10 and end 20 give a count of 11, which maps to index 1, the second entry
        // of whichever table isFirst selects.
        int index = starCycleIndex(dayDiff);
        if (index < 0 || index >= eightStarNames.length) {
            return "";
        }
        if (isFirst) {
            return eightStarNames[index];
        }
        return eightStarNamesByOrder[index];
    }

    public String getNineStarName(int startDayOfYear, int endDayOfYear, boolean isFirst) {
        int dayDiff = countInRange(startDayOfYear, endDayOfYear);
        if (dayDiff <= 0) {
            return "";
        }
        int index = nineStarIndex(dayDiff);
        if (index < 0 || index >= nineStarNames.length) {
            return "";
        }
        if (isFirst) {
            return nineStarNames[index];
        }
        return nineStarNamesByOrder[index];
    }
}
