/*
 * Holds a gallery array set from outside, through setGallery or the public field; it does no
 * lookup of its own.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.xplants.xtro.XTContainer;

public class PopupGallery extends BaseComponent {
    public PopupGallery(WOContext context) {
        super(context);
    }

    public NSArray<XTContainer> gallery;

     public void setGallery(NSArray<XTContainer> gallery) {
        this.gallery = gallery;
    }
}
