/*
 * Finds the seed JSON from a system property or by searching upward from the working directory,
 * then parses it.
 */
package stubs.broker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Finds and reads the seed data of the stand-in broker: stubs/broker/seed.json (system property
 * broker.seed overrides the path).
 */
public final class Seed {

    private Seed() {
    }

    public static Path defaultPath() {
        String prop = System.getProperty("broker.seed");
        if (prop != null && !prop.isEmpty()) return Path.of(prop);
        Path dir = Path.of(System.getProperty("user.dir")).toAbsolutePath();
        for (Path p = dir; p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/broker/seed.json");
            if (Files.exists(candidate)) return candidate;
        }
        return dir.resolve("stubs/broker/seed.json");
    }

    public static JsonObject read(Path path) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the broker seed " + path, e);
        }
    }
}
