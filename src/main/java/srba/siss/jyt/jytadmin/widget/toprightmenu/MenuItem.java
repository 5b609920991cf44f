package srba.siss.jyt.jytadmin.widget.toprightmenu;

/**
 * One entry of a TopRightMenu.
 */
public class MenuItem {

    /**
     * The only content of an entry; TopRightMenu shows it as the row's text.
     */
    private String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
