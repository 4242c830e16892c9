/*
 * Runs the plug-in inside the console server stub and checks what it prints. Each test feeds
 * logins, pings and commands through standard input and asserts on the text that comes back. A
 * fresh temporary folder per test serves as the plug-ins folder, so anything the plug-in writes
 * there is seen by a later run in the same test but not by other tests.
 */
package sydefen.wartung;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WartungTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Feeds the input to the server loop, which reads until the input runs out, so no stop line is
     * needed, and returns everything it printed. Standard output is put back in finally so that a
     * failing run does not keep capturing later output.
     */
    private String run(String input) throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            Bukkit.main(new String[] {folder.getRoot().getPath()});
        }
        finally
        {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void onRefusesLoginsSetsMotdAndIsRestored() throws Exception
    {
        String out = run("wartung on\nlogin Steve\nlogin Alex wartung.join\nping\n");
        assertTrue(out.startsWith("§cWartung §eSystem §aAktiviert\n"));
        assertTrue(out.contains("\n\n\n\n\n§cDer Server ist jetzt in Wartung."));
        assertTrue(out.contains("Steve refused: §cWartungsarbeiten\n\n §7Der Server wird gewartet."));
        assertTrue(out.contains("Alex joined\n§cWartungsarbeiten | max players: 0"));
        // The static flag is cleared before the second run, so the refusal expected there must
        // come from what the first run left in the folder.
        Wartung.wartung = false;
        assertTrue(run("login Steve").contains("Steve refused"));
    }

    @Test
    public void offLetsEveryoneIn() throws Exception
    {
        String out = run("wartung on\nwartung off\nlogin Steve\nping\n");
        assertTrue(out.contains("§aDie Wartung ist beendet."));
        assertTrue(out.contains("Steve joined\nA Minecraft Server | max players: 20"));
    }

    @Test
    public void wrongUseShowsUsageOrNoPermission() throws Exception
    {
        String out = run("wartung on\nwartung on off\nas Bob wartung off\nlogin Steve\n");
        assertTrue(out.contains("[CONSOLE] §cFalsche Benutzung!"));
        assertTrue(out.contains("§e/wartung off\n[CONSOLE] /wartung <on|off>"));
        assertTrue(out.contains("[Bob] §8[§cWartung§8] §cDir fehlen die Rechte."));
        assertFalse(out.contains("Steve joined"));
    }
}
