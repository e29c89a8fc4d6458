/*
 * Starts the application through ERXApplication.main. In development mode the constructor also
 * launches an editor process on the project root two folders up the working directory, then
 * rebuilds vite.config.ts there with a base URL built from the application name and that root.
 * installPatches adds a class mapping after the parent's patches, and _sessionClass picks the
 * Session type.
 */
package it.weltelix;

import com.webobjects.appserver.WOSession;

import er.extensions.appserver.ERXApplication;
import er.extensions.foundation.ERXFileUtilities;
import er.extensions.foundation.ERXPatcher;

import it.raltavia.components.Main;
import it.xplants.xtro.appserver.XTApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

public class Application extends XTApplication {

    public static void main(String argv[]) {
        ERXApplication.main(argv, Application.class);
    }

    public Application() {
        super();

        // In development mode: open the project in the editor and generate vite.config.ts from its template
        if (isDevelopmentMode()) {

            try {
                Process p = Runtime.getRuntime().exec(new String[] {"/usr/local/bin/code", "../../"});

                // Each toString call reads until its stream ends, so construction waits for the
                // launched process to close both streams.
                String errors = IOUtils.toString(p.getErrorStream(), StandardCharsets.UTF_8);
                String out = IOUtils.toString(p.getInputStream(), StandardCharsets.UTF_8);

                log.info(out);
                log.error(errors);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The working directory as an absolute path; two parent steps turn, for example,
            // /x/proj/build/app into the project root /x/proj.
            File f = new File(new File("").getAbsolutePath());

            f = f.getParentFile();
            f = f.getParentFile();

            try {
                File template = new File(
                    f.getAbsolutePath() + File.separator + "vite.config.ts.template"
                );
                // With name "Foo" and root /x/proj this is
                // "/Apps/WebObjects/Foo.woa/_wr_/wodata=/x/proj/src/main/webserver-resources/dev"
                // with its double quotes, so it drops in as a TypeScript string literal.
                String baseUrl = '"' + "/Apps/WebObjects/"
                    + this.name()
                    + ".woa/_wr_/wodata="
                    + f.getAbsolutePath()
                    + "/src/main/webserver-resources/dev" + '"';

                String viteConfig = ERXFileUtilities.stringFromFile(template);

                viteConfig = viteConfig.replace("__BASE_URL__", baseUrl);
                File viteConfigFile = new File(
                    f.getAbsolutePath() + "/vite.config.ts"
                );
                // Drops the previously generated file so each start writes it again from the
                // template.
                viteConfigFile.delete();

                ERXFileUtilities.stringToFile(viteConfig, viteConfigFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void installPatches() {
        super.installPatches();

        // Lookups of the component name "Main" resolve to it.raltavia.components.Main instead of
        // any other class with that simple name.
        ERXPatcher.setClassForName(Main.class, "Main");

    }

    /**
     * Sessions for this application are created as it.weltelix.Session.
     */
    protected Class<? extends WOSession> _sessionClass() {
        return Session.class;
    }
}
