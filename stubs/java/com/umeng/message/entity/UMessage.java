// Stand-in for Umeng push's UMessage (not served by any registry).
package com.umeng.message.entity;

/**
 * One pushed message: a custom message carries its JSON in custom, a notification its
 * title, text and ticker; builder_id picks the notification's look.
 */
public class UMessage {
    /** "custom" for a custom message, else "notification". */
    public String display_type;
    public String custom;
    public int builder_id;
    public String title;
    public String text;
    public String ticker;
}
