/*
 * Starts the program once and checks the HTML of the home page and of sections fetched by id
 * against expected fragments. The fragments cover titles, block headings, navigation state, block
 * CSS classes and the items of rows, galleries, number lists, media and contact blocks.
 */
package it.weltelix;

import static it.weltelix.Site.get;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PagesTest {

    @BeforeAll
    static void start() throws Exception {
        Site.start();
    }

    /**
     * Each text is its own failure message, so a failure names the fragment that was not found.
     */
    private static void assertContains(String page, String... texts) {
        for (String text : texts) {
            assertTrue(page.contains(text), text);
        }
    }

    @Test
    void sectionPageShowsItsBlocks() throws Exception {
        String page = get("/wa/viewSection?id=21");
        assertContains(page, "<title>Pulizie</title>", "<h2>Pulizie civili</h2>", "<h3>Vetri</h3>", "<div class=\"swiper-slide\">Scale</div>");
        // Chi siamo is a home page heading, so its absence shows the section page renders only its
        // own blocks.
        assertFalse(page.contains("Chi siamo"));
    }

    @Test
    void unknownAndReservedSectionsStillAnswerMain() throws Exception {
        // An id that matches nothing and the id 46 both give the home page, and Site.get also
        // requires status 200 for them.
        for (String id : List.of("999", "46")) {
            assertContains(get("/wa/viewSection?id=" + id), "<title>Home</title>", "<h2>Chi siamo</h2>");
        }
    }

    @Test
    void siteFrameMarksTheSectionAndHidesTheContactsOnContatti() throws Exception {
        // Viewing section 21 marks the menu item of section 20 as selected and still shows the
        // contacts box.
        assertContains(get("/wa/viewSection?id=21"),
            "<li class=\"nav-item selected\"><a href=\"/wa/viewSection?id=20\">Servizi</a>",
            "<li><a href=\"/wa/viewSection?id=31\">Sanificazioni</a></li>",
            "<li class=\"nav-item\"><a href=\"/wa/viewSection?id=41\">Contatti</a>",
            "<div class=\"contatti\"><h4>Recapiti</h4>", "Pulizie Srl");
        String contatti = get("/wa/viewSection?id=41");
        assertContains(contatti, "<li class=\"nav-item selected\"><a href=\"/wa/viewSection?id=41\">", "Pulizie Srl");
        // On section 41 itself the contacts box is left out, though the company name still
        // appears.
        assertFalse(contatti.contains("Recapiti"));
        // The home page marks no menu item.
        assertFalse(get("/").contains("selected"));
    }

    @Test
    void blockClassesComeFromTheConfigOrItsFallbacks() throws Exception {
        assertContains(get("/"), "block-article block-article-1 blocco-light", "block-box block-box-1 blocco-light",
            "block-numbers blocco-white");
        // The quote right after blocco shows that this box's class list ends with no colour
        // suffix.
        assertContains(get("/wa/viewSection?id=21"), "block-article block-article-2 blocco-white", "block-box block-box-swiper blocco\"",
            "<section class=\"block-double-article ctas-white blocco\" style=\" color: #fff;\">");
    }

    @Test
    void rowsGalleryAndNumbersShowTheirItems() throws Exception {
        // Of two consecutive rows, the first is reversed and the second is not; gallery items are
        // indexed from 0.
        assertContains(get("/"),
            "<div class=\"box-row container mx-auto reverse\"><img src=\"/img/impianti.jpg\"",
            "<div class=\"box-row container mx-auto\"><img src=\"/img/uffici.jpg\"",
            "<h2>I nostri lavori</h2>\n<div class=\"intro\">Alcuni cantieri.</div>",
            "data-index=\"0\"><img src=\"/img/g1.jpg\"", "data-index=\"2\"><img src=\"/img/g3.jpg\"", "<figcaption>Hotel</figcaption>",
            "<strong>350</strong> Clienti", "<li>Alberghi</li>");
    }

    @Test
    void mediaContactAndSanitizingBlocksRender() throws Exception {
        assertContains(get("/wa/viewSection?id=38"), "<video src=\"/video/presentazione.mp4\"", "<img src=\"/img/sede.jpg\" alt=\"La sede\">");
        assertContains(get("/wa/viewSection?id=41"), "mailto:admin@localhost", "<iframe src=\"/mappa.html\" title=\"Dove siamo\">");
        assertContains(get("/wa/viewSection?id=31"), "<h3>Ozono</h3>", "<summary>Quanto dura?</summary>");
    }
}
