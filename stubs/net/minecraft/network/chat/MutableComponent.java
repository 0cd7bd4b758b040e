// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.neoforged.fml.ModList;

public record MutableComponent(String key, Object... args) implements Component {
    @Override
    public String getString() {
        String text = key;
        for (String modId : ModList.get().loaded()) {
            try (InputStream in = getClass().getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
                Map<?, ?> texts = in == null
                        ? Map.of()
                        : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
                text = texts.containsKey(key) ? (String) texts.get(key) : text;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return String.format(text, args);
    }

    @Override
    public String toString() {
        // Returns the resolved text, where Minecraft's toString gives a debug form of the
        // contents.
        return getString();
    }
}
