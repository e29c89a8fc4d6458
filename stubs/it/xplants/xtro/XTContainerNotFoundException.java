// Stand-in for the Xtro CMS: no container has the id asked for.
package it.xplants.xtro;

public class XTContainerNotFoundException extends Exception {

    public XTContainerNotFoundException(String message) {
        super(message);
    }
}
