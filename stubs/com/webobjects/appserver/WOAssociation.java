// Stand-in for WebObjects' WOAssociation: a binding's value, a key path "$a.b" or a constant.
package com.webobjects.appserver;

import com.webobjects.foundation.NSKeyValueCoding;

public class WOAssociation {

    final String binding;

    public WOAssociation(String binding) {
        this.binding = binding;
    }

    public Object valueInComponent(WOComponent component) {
        return binding.startsWith("$") ? NSKeyValueCoding.Utility.valueForKeyPath(component, binding.substring(1)) : binding;
    }
}
