/*
 * Starts the program and checks that the home page, served at both / and /wa/default, shows the
 * expected title, menu items and headings. It also checks that the home page does not show the
 * reserved area.
 */
package it.weltelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import er.extensions.foundation.ERXPatcher;

import it.raltavia.components.Main;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void homePageIsBuiltFromTheContentFile() throws Exception {
        Site.start();
        // Main must resolve by name to the it.raltavia.components class, because
        // WOTemplate.appendElement looks up element names through ERXPatcher first.
        assertSame(Main.class, ERXPatcher.classForName("Main"));
        String home = Site.get("/");
        // ERXApplication.handle sends any path without /wa/ to defaultAction, so both URLs must
        // give the same page.
        assertEquals(home, Site.get("/wa/default"));
        for (String text : List.of("<title>Home</title>", ">Servizi</a>", ">Contatti</a>", "<h2>Chi siamo</h2>", "<h3>Impianti</h3>")) {
            assertTrue(home.contains(text), text);
        }
        assertFalse(home.contains("Area riservata"));
    }
}
