package tips;

/**
 * One tip: its title for the list and its text for the detail dialog.
 */
public class PhraseItem {
    public String title;
    public String content;
}
