/*
 * Checks that both SplashScrollPane and SplashScrollPaneAlt ask for 1024 by 768, whether the
 * wrapped panel wants a tiny 10x10 or an oversized 4000x3000.
 */
package weka.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import javax.swing.JPanel;

import org.junit.Test;

public class SplashScrollPaneTest {
	private static final Dimension WANTED = new Dimension(1024, 768);

	@Test
	public void bothPanesAskFor1024By768WhateverTheyWrap() {
		for (Dimension size : new Dimension[] { new Dimension(10, 10), new Dimension(4000, 3000) }) {
			JPanel panel = new JPanel();
			panel.setPreferredSize(size);
			assertEquals(WANTED, new SplashScrollPane(panel).getPreferredSize());
			assertEquals(WANTED, new SplashScrollPaneAlt(panel).getPreferredSize());
		}
	}
}
