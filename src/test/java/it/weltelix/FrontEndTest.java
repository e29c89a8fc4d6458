/*
 * With xtro.useCdn on and a CDN host set before the start, the home page must link the bundled
 * index.css and index.js under that host's bundle/assets path.
 */
package it.weltelix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FrontEndTest {

    @Test
    void bundleTagsCarryTheCdnPrefix() throws Exception {
        System.setProperty("xtro.useCdn", "true");
        System.setProperty("xtro.cdnHost", "cdn.example.test");
        Site.start();
        assertTrue(Site.get("/").contains("<link rel=\"stylesheet\" href=\"https://cdn.example.test/bundle/assets/index.css\">"
            + "<script type=\"module\" src=\"https://cdn.example.test/bundle/assets/index.js\"></script>"));
    }
}
