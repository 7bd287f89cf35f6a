package elnemex.arman.pixeliptv;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Database files for the database stand-in: the sample in stubs/, changed by the test. */
public final class TestDatabase {
    public static JSONObject sample() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8));
    }

    /** Writes the database to a file and points the app at it. */
    public static void use(JSONObject database) throws Exception {
        Path file = Files.createTempFile("database", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, database.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.toString());
    }
}
