/*
 * Describes one sellable service item: price, amount limits, booking-kind flags, inventory type,
 * expiry, tax and duration. Three constructors fill different subsets of fields, and any field a
 * constructor skips keeps its declared default (false, 0 or an empty string). saleItemID and
 * unitPrice have no initializer, so they default to null and 0.0. Every field has a getter and
 * every field except saleItemID has a setter, so the ID is fixed after construction unless code in
 * this package writes the field.
 */
package com.lanmetor.movati.pojos;

public class PurchasableServicePojo {
    String saleItemID;
    String name;
    double unitPrice;
    boolean unlimited = false;
    int defaultAmount = 0;
    int minAmount = 0;
    int maxAmount = 0;
    boolean bookOnline = false;
    boolean isClass = false;
    boolean isAppointment = false;
    /**
     * inventoryType and eventTypeId start as empty strings, so items built with the shorter
     * constructors return "" rather than null; the full constructor stores whatever it is given,
     * null included.
     */
    String inventoryType = "";
    int expiresIn = 0;
    boolean taxed = false;
    double duration = 0;
    double defaultQuantityPrice = 0;
    String eventTypeId = "";

    /**
     * Sets only the name: saleItemID stays null, unitPrice stays 0.0, and every other field keeps
     * its declared default.
     */
    public PurchasableServicePojo(String name) {
        this.name = name;
    }

    /**
     * Sets the ID, name, unit price, default amount, expiry and default-quantity price. minAmount
     * and maxAmount stay 0 and every flag stays false, so code reading maxAmount sees 0 for items
     * built this way.
     */
    public PurchasableServicePojo(String saleItemID, String name, double unitPrice, int defaultAmount,
                                  int expiresIn, double defaultQuantityPrice) {
        this.saleItemID = saleItemID;
        this.name = name;
        this.unitPrice = unitPrice;
        this.defaultAmount = defaultAmount;
        this.expiresIn = expiresIn;
        this.defaultQuantityPrice = defaultQuantityPrice;
    }

    /**
     * Assigns all sixteen fields in declaration order, replacing every default. Neighboring ints
     * (defaultAmount, minAmount, maxAmount), booleans and doubles share types, so swapped
     * arguments compile silently; check the order at each call site.
     */
    public PurchasableServicePojo(String saleItemID, String name, double unitPrice, boolean unlimited, int defaultAmount,
                                  int minAmount, int maxAmount, boolean bookOnline, boolean isClass, boolean isAppointment,
                                  String inventoryType, int expiresIn, boolean taxed, double duration, double defaultQuantityPrice,
                                  String eventTypeId) {
        this.saleItemID = saleItemID;
        this.name = name;
        this.unitPrice = unitPrice;
        this.unlimited = unlimited;
        this.defaultAmount = defaultAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.bookOnline = bookOnline;
        this.isClass = isClass;
        this.isAppointment = isAppointment;
        this.inventoryType = inventoryType;
        this.expiresIn = expiresIn;
        this.taxed = taxed;
        this.duration = duration;
        this.defaultQuantityPrice = defaultQuantityPrice;
        this.eventTypeId = eventTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public int getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(int defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public boolean isBookOnline() {
        return bookOnline;
    }

    public void setBookOnline(boolean bookOnline) {
        this.bookOnline = bookOnline;
    }

    public boolean isClass() {
        return isClass;
    }

    /**
     * Named setClass to pair with isClass() as a boolean property. It only writes the isClass
     * field and has no relation to Object.getClass.
     */
    public void setClass(boolean aClass) {
        isClass = aClass;
    }

    public boolean isAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public boolean isTaxed() {
        return taxed;
    }

    public void setTaxed(boolean taxed) {
        this.taxed = taxed;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getDefaultQuantityPrice() {
        return defaultQuantityPrice;
    }

    public void setDefaultQuantityPrice(double defaultQuantityPrice) {
        this.defaultQuantityPrice = defaultQuantityPrice;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getSaleItemID() {
        return saleItemID;
    }
}
