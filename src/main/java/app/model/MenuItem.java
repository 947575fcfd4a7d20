package app.model;

/**
 * One row of the side menu: a title row, or an item with an icon and a checkbox or an arrow.
 */
public class MenuItem {
    public int iconRes;
    public String title;
    public String description;
    public boolean isTitle;
    public boolean iconColored;
    public boolean hasCheckbox;
    public boolean checked;
    public boolean disabled = false;
    public int rightIconRes = 0;

    public MenuItem(int iconRes, String title, String description, boolean isTitle, boolean iconColored,
                    boolean hasCheckbox, boolean checked) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.isTitle = isTitle;
        this.iconColored = iconColored;
        this.hasCheckbox = hasCheckbox;
        this.checked = checked;
    }
}
