package cn.pelremex.newbinggogo;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;

/**
 * Runs main on a temp file holding only cookies, and checks that cookies load and that the missing
 * joinStats is written back with its default.
 */
public class MainTest {
    @Test
    public void loadsAndCompletesSettingsFile() throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), "{\"cookies\": [\"a\", \"b\"]}".getBytes());
        Main.main(new String[]{file.getPath()});
        assertArrayEquals(new String[]{"a", "b"}, Config.cookies);
        // Pretty printing puts ": " between key and value.
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("\"joinStats\": " + Config.joinStats));
    }
}
