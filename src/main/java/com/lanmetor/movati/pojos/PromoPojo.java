/*
 * Holds one promotion's title, description, rules text, offer, image and barcode URLs,
 * availability flag, and start and end times. The constructor sets every field. startDate and
 * endDate have getters but no setters, so outside this package they stay as constructed.
 */
package com.lanmetor.movati.pojos;

import java.time.LocalDateTime;

public class PromoPojo {
    String title;
    String desc;
    boolean availability;
    String rulesRegs;
    String imageUrl;
    String barcodeUrl;
    LocalDateTime startDate;
    LocalDateTime endDate;
    String offer;

    /**
     * Parameter order is title, desc, availability, rulesRegs, imageUrl, barcodeUrl, startDate,
     * endDate, offer. Several neighboring parameters share a type (String, or LocalDateTime for
     * the two dates), so swapped arguments compile without error and must be checked at call
     * sites.
     */
    public PromoPojo(String title, String desc, boolean availability, String rulesRegs, String imageUrl, String barcodeUrl, LocalDateTime startDate, LocalDateTime endDate, String offer) {
        this.title = title;
        this.desc = desc;
        this.availability = availability;
        this.rulesRegs = rulesRegs;
        this.imageUrl = imageUrl;
        this.barcodeUrl = barcodeUrl;
        this.startDate = startDate;
        this.endDate = endDate;
        this.offer = offer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBarcodeUrl() {
        return barcodeUrl;
    }

    public void setBarcodeUrl(String barcodeUrl) {
        this.barcodeUrl = barcodeUrl;
    }

    public String getRulesRegs() {
        return rulesRegs;
    }

    public void setRulesRegs(String rulesRegs) {
        this.rulesRegs = rulesRegs;
    }

    /**
     * LocalDateTime is immutable, so a caller that receives the start or end time cannot change
     * the stored values through it.
     */
    public LocalDateTime getStartDate() {
        return startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }
}
