/*
 * Reports whether the device looks rooted, using one /system/bin/sh process. For each PATH
 * directory it runs stat, then ls, on a su entry. It then looks for a superuser entry in
 * /system/app, and finally checks the build tags for test-keys or dev-keys. runCommand writes a
 * command line to the shell and polls its stdout and stderr readers, so isRooted must create those
 * streams before calling it. An IOException yields false, and the shell is destroyed on every exit
 * path.
 */
package com.brirara.android;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

final  class RootDetector {

    private static TagLogger LOG = new TagLogger(RootDetector.class);

    private OutputStreamWriter shellWriter;
    private Reader stdoutReader;
    private Reader stderrReader;

    /**
     * Polls both streams until some text arrives, so it returns only after the command prints
     * something to either one. It relies on stat and ls producing output whether or not the file
     * exists.
     */
    public String runCommand(String cmd, String arg) throws IOException
    {
        shellWriter.write(String.format("%s %s\n", cmd, arg));
        shellWriter.flush();
        String output = "";
        while (TextUtils.isEmpty(output))
        {
            output += readAll(stdoutReader);
            output += readAll(stderrReader);
        }
        return output;
    }


    boolean isRooted() {
        List<String> searchPaths;

        searchPaths = getSearchPaths();

        Process shell = null;
        try {
            shell = Runtime.getRuntime().exec("/system/bin/sh");
            stdoutReader = new InputStreamReader(shell.getInputStream(), UsdkThreeDS2ServiceImpl.UTF8);
            stderrReader = new InputStreamReader(shell.getErrorStream(), UsdkThreeDS2ServiceImpl.UTF8);
            shellWriter = new OutputStreamWriter(shell.getOutputStream(), UsdkThreeDS2ServiceImpl.UTF8);


            for (String path : searchPaths) {
                String fullpathBinary = path + "su";
                String output = runCommand("stat",fullpathBinary);
                // stat output containing "File: " means the path exists. Otherwise ls is tried,
                // which echoes back exactly the path, such as "/system/bin/su", only when the file
                // exists.
                if (output.contains("File: ") && output.contains("su")) {
                    LOG.logDebug("su was found here: " + path);
                    return true;
                } else {
                    output = runCommand("ls",fullpathBinary);
                    output = output.trim();
                    if (output.equals(fullpathBinary)) {
                        LOG.logDebug("su was found here: " + path);
                        return true;
                    }
                }
            }

            // The listing is matched case-insensitively, so an entry such as Superuser.apk counts.
            String output = runCommand("ls","/system/app/");
            if (output.toLowerCase().contains("superuser"))
            {
                return true;
            }

            final String buildTags = Build.TAGS;
            // Test distribution of Android often have test-keys
            return buildTags != null && (buildTags.contains("test-keys") || buildTags.contains("dev-keys"));
        } catch (IOException e) {
            LOG.logError("Can't detect root", e);
        } finally {
            if (shell != null) {
                shell.destroy();
            }
        }
        return false;
    }

    /**
     * Reads only what is ready right now, and returns an empty string if nothing is ready.
     * Otherwise it reads 500-char chunks until a read returns fewer than 500. For example, 1200
     * ready chars are read as 500, 500, 200, and the short read ends the loop.
     */
    private String readAll(final Reader reader)throws IOException
    {
        final StringBuilder accumulator = new StringBuilder();
        if (reader.ready())
        {
            int n;
            final char[] buffer = new char [500];
            do
            {
                n = reader.read(buffer);
                accumulator.append(new String(buffer, 0, n));
            } while (n >= buffer.length);
        }
        return accumulator.toString();
    }

    /**
     * @return search paths dir to look for superuser
     */
    private List<String> getSearchPaths() {
        String[] paths;
        List<String> filePaths;

        // Every PATH entry gets a trailing separator so "su" can be appended; for example,
        // /system/bin becomes /system/bin/.
        paths = System.getenv("PATH").split(":");
        filePaths = new ArrayList<>();

        for (final String path : paths)
        {
            filePaths.add(path.endsWith(File.separator) ? path : path + File.separator);
        }

        return filePaths;
    }

}
