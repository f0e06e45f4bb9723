/*
 * Plain amount and currency pair attached to an Item; nothing here checks either value.
 */
package app.menu.item;

public class Price {
    public double amount;
    public String currency;
}
