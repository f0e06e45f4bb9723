/*
 * Data holder for a tracked UI element. The four typed factories preset type to a fixed label,
 * while create leaves every field null for callers to fill.
 */
package app.menu.item;

public class Item {
    public String id;
    public String name;
    public String type;
    public Price price;

    public static Item create() {
        return new Item();
    }

    public static Item menuItem() {
        Item item = new Item();
        item.type = "menu_item";
        return item;
    }

    public static Item button() {
        Item item = new Item();
        item.type = "button";
        return item;
    }

    public static Item alertDialogButton() {
        Item item = new Item();
        item.type = "alert_dialog_button";
        return item;
    }

    public static Item preference() {
        Item item = new Item();
        item.type = "preference";
        return item;
    }

    @Override
    public String toString() {
        // Category, variant, brand and value print as the literal text null, since Item has no
        // such fields. Price prints through its own toString, or as null when unset.
        return "Item{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", category='" + null + '\'' +
                ", variant='" + null + '\'' +
                ", brand='" + null + '\'' +
                ", price=" + price +
                ", value='" + null + '\'' +
                '}';
    }
}
