package com.lanmetor.movati.pojos;

import java.time.LocalDateTime;

/**
 * One message from the club: title, text, icon link, action ("Home", "Classes", "External Link",
 * "Promo", "Feedback") with its link, the time it was sent and its server id.
 */
public class NotificationPojo {
    String title;
    String desc;
    String icon;
    String action;
    String link;
    LocalDateTime date;
    String id;

    public NotificationPojo(String title, String desc, String icon, String action, String link, LocalDateTime date, String id) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.action = action;
        this.link = link;
        this.date = date;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }

    public String getLink() {
        return link;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public String getID() {
        return id;
    }
}
