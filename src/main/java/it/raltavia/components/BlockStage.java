/*
 * Holds a fixed list of nine service labels, built per instance, together with a public currString
 * field.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

public class BlockStage extends BaseComponent {
    public BlockStage(WOContext context) {
        super(context);
    }

    public String currString;

    public final NSArray<String> SERVIZI = new NSArray<>("Pannelli", "Stabilimenti industriali", "Uffici", "GDO", "Alta quota", "Impianti sportivi", "Alberghi", "Condomini", "Sanificazioni");

}
