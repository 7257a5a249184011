/*
 * Runs the plug-in end to end through Server.run, feeding command lines as input text and
 * comparing everything printed, decoded as UTF-8, with the expected chat messages.
 */
package www.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Scanner;

import org.junit.Test;

import server.Server;

public class MainTest {
	private static final String VIP = "§aTag mudada para §a[Vip] §fSteve\ntab-list name: §a[Vip] §fSteve\ndisplay name: §a[Vip] §fSteve\n";
	private static final String REFUSED = "§cVocê não tem permissão para usar esta tag!\n";
	
	/**
	 * The first argument becomes the player's name and the rest its permissions, and with no
	 * arguments the commands come from the console.
	 */
	private String run(String input, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new Scanner(input), new PrintStream(out, true, "UTF-8"), args);
		return out.toString("UTF-8");
	}
	
	@Test
	public void enableWritesConfigAndTagListsAll() throws Exception {
		File config = new File("plugins/wTags/config.yml");
		// Deleting config.yml first makes the test check that enabling the plug-in writes it anew.
		config.delete();
		assertEquals("§6Tags que o servidor possui: §7[Membro] §fSteve <- Membro §a[Vip] §fSteve  <- Vip §e[Ajudante] §fSteve <- Ajudante "
			+ "§2[Moderador] §fSteve <- Moderador §c[Admin] §fSteve <- Admin §5[Gerente] §fSteve <- Gerente §4[Dono] §fSteve <- Dono\n", run("/tag", "Steve"));
		assertTrue(config.exists());
	}
	
	@Test
	public void tagNeedsItsPermissionOrWildcard() throws Exception {
		assertEquals(VIP + REFUSED, run("/tag VIP\n/tag dono", "Steve", "wtags.vip"));
		// Replacing every "a[Vip]" turns each §a[Vip] into §4[Dono], while the leading §aTag stays
		// because "aTag" does not match.
		assertEquals(VIP.replace("a[Vip]", "4[Dono]"), run("/tag Dono", "Steve", "wtags.*"));
	}
	
	@Test
	public void consoleIsToldTagIsForPlayers() throws Exception {
		assertEquals("§cApenas jogadores podem usar este comando!\n", run("/tag"));
	}
}
