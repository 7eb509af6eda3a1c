/*
 * Drives the plugin end to end through the stub server: run pipes newline-separated input into
 * Bukkit.main and returns what the senders printed. Lines that start with a slash come from a
 * player without permissions, the rest from the console, hence the [Player] and [Console] prefixes
 * in expected text. Each test gets a fresh temporary folder as the plugins directory, and two runs
 * in one test share it, which is how saved config is checked after a restart.
 */
package ValreRa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

public class MainTest {
    private static final String NO_PERMS = "[Player] §cYou have no permission\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(new String[] {folder.getRoot().getPath()});
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void startShowsHelp() throws Exception {
        assertEquals("[Console] MultiplePlugin\n[Console] Plugin by PluginAuthor\n[Console] Commands: \n"
                + "[Console] mp add <command> - block command\n" + NO_PERMS, run("mp\n/mp"));
    }

    @Test
    public void addBlocksListedAndNamespacedCommands() throws Exception {
        // A bare "mp add" prints "/multipleplugin", the fallback shown when the executor returns
        // false, so mp resolves to the multipleplugin command.
        assertEquals("[Console] /multipleplugin\n[Console] §6command/pluginswas added to commands blacklist\n"
                + NO_PERMS + NO_PERMS + NO_PERMS + "[Player] Unknown command\n",
                run("mp add\nmp add /plugins\n/mp add /help\n/Plugins list\n/minecraft:op me\n/help"));
    }

    @Test
    public void stopSavesDefaultsAndAddedCommands() throws Exception {
        run("mp add /plugins\nstop");
        Path config = folder.getRoot().toPath().resolve("MultiplePlugin/config.yml");
        assertEquals("lang: en\nno-perms: You have no permission\nblocked-cmds: [/plugins]\n", Files.readString(config));
        // A second session over the same folder still blocks /plugins, so the saved list is read
        // back at start.
        assertEquals(NO_PERMS, run("/plugins"));
    }

    @Test
    public void russianConfigIsSpoken() throws Exception {
        Files.writeString(folder.newFolder("MultiplePlugin").toPath().resolve("config.yml"), "lang: ru\nno-perms: Нет прав\n");
        assertEquals("[Console] §6команда/plдобавлена в список блокировки команд\n[Player] §cНет прав\n", run("mp add /pl\n/pl"));
    }
}
