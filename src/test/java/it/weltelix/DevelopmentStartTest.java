/*
 * Checks that a start in development mode writes vite.config.ts at the project root with a base
 * path pointing at src/main/webserver-resources/dev. It also checks that the home page then links
 * the unbundled stylesheet and module script sources.
 */
package it.weltelix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class DevelopmentStartTest {

    /** Surefire runs the tests in target/run, two levels below the project root. */
    @Test
    void writesViteConfigAndServesTheDevTags() throws Exception {
        File root = new File("").getAbsoluteFile().getParentFile().getParentFile();
        File viteConfig = new File(root, "vite.config.ts");
        // The file is deleted first, so the config read below can only have been written by this
        // start.
        viteConfig.delete();
        System.setProperty("er.extensions.ERXApplication.developmentMode", "true");
        Site.start();
        String base = "base: \"/Apps/WebObjects/Application.woa/_wr_/wodata=" + root + "/src/main/webserver-resources/dev\",";
        assertTrue(FileUtils.readFileToString(viteConfig, StandardCharsets.UTF_8).contains(base));
        assertTrue(Site.get("/").contains("<link rel=\"stylesheet\" href=\"/src/style.css\"><script type=\"module\" src=\"/src/main.js\"></script>"));
    }
}
