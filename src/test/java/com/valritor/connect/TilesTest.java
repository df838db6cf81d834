/*
 * Plays level 0 by tapping its tiles. Setup goes from a first start, through the title's play
 * button and the level list, into the first level, and then hides the help popup. The tests check
 * that the tile grid holds the parts of every word in the level. They also check that tapping
 * tiles builds and takes apart the word label and that solving a word pays coins. The last test
 * covers the word area's add, remove and length rules.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TilesTest{
	c_WordScene m_ws;

	@BeforeEach
	void levelOne(){
		c_TitleScene t_title=TestGame.title();
		BBGame.advance(3000);
		TestGame.tap(t_title.m_playButton);
		m_ws=TestGame.level(0);
		m_ws.m_helpPopup.p_visible2(false);
	}

	/**
	 * Lists the word's syllables as strings, in stored order.
	 */
	static List<String> parts(c_WordData t_wd){
		List<String> t_parts=new ArrayList<>();
		for(int t_i=0;t_i<t_wd.m_syllables.p_Size();t_i++){
			t_parts.add(t_wd.m_syllables.p_Get2(t_i).p_ToString());
		}
		return t_parts;
	}

	/**
	 * Finds a tile other than the help button with these letters and this status; as the tap test
	 * shows, status 0 is still in the grid and 1 is used in the word.
	 */
	c_Tile tile(String t_letters,int t_status){
		for(c_Tile[] t_row : m_ws.m_tileArea.m_tiles){
			for(c_Tile t_t : t_row){
				if(t_t!=m_ws.m_tileArea.m_helpButton && t_t.m_letters.equals(t_letters) && t_t.m_status==t_status){
					return t_t;
				}
			}
		}
		// JUnit's fail never returns, but its generic return type lets the method end with it.
		return fail("no tile "+t_letters);
	}

	@Test
	void the13TilesHoldEveryPartOfTheCurrentWord(){
		c_TileArea t_area=m_ws.m_tileArea;
		// The help button sits at row 0, column 6 and is left out when word tiles are counted.
		assertSame(t_area.m_helpButton,t_area.m_tiles[0][6]);
		assertEquals("?",t_area.m_helpButton.m_letters);
		HashSet<String> t_levelParts=new HashSet<>();
		for(int t_w=0;t_w<13;t_w++){
			t_levelParts.addAll(parts(m_ws.m_levelData.m_wordList.p_Get2(t_w)));
		}
		for(int t_w=0;t_w<13;t_w++){
			// Setting the index by hand and syncing lays out each word's tiles without solving the
			// earlier words.
			m_ws.m_levelData.m_currentWordIndex=t_w;
			t_area.p_syncPosition();
			c_WordData t_wd=m_ws.m_levelData.p_getCurrentWordData();
			// The regex splits after every two characters, so DOG gives DO and G, and the stored
			// syllables must match that.
			assertEquals(List.of(t_wd.m_word.split("(?<=\\G..)")),parts(t_wd),"two-letter parts");
			List<String> t_tiles=new ArrayList<>();
			for(c_Tile[] t_row : t_area.m_tiles){
				for(c_Tile t_t : t_row){
					if(t_t!=t_area.m_helpButton){
						t_tiles.add(t_t.m_letters);
						assertEquals(0,t_t.m_status);
					}
				}
			}
			// Every word gets 13 tiles, all unused, drawn only from parts of the level's 13 words.
			assertEquals(13,t_tiles.size());
			assertTrue(t_levelParts.containsAll(t_tiles),"tiles come from the level's words: "+t_tiles);
			// Removing each part once checks counts too: a word that needs the same part twice
			// must find two tiles.
			for(String t_p : parts(t_wd)){
				assertTrue(t_tiles.remove(t_p),t_wd.m_word+" needs "+t_p+" among "+t_tiles);
			}
		}
	}

	@Test
	void tappedTilesBuildTheWordAndTappingAgainTakesThemBack(){
		c_WordData t_wd=m_ws.m_levelData.p_getCurrentWordData();
		assertEquals("DOG",t_wd.m_word);
		c_Label t_label=m_ws.m_wordArea.m_wordLabel;
		// Tiles append in tap order, so G then DO gives GDO, which is not the word and pays
		// nothing.
		TestGame.tap(tile("G",0));
		TestGame.tap(tile("DO",0));
		assertEquals("GDO",t_label.p_text());
		// Tapping the used G tile takes it back out of the label.
		TestGame.tap(tile("G",1));
		assertEquals("DO",t_label.p_text());
		assertEquals(0,c_Data.m_getCoinCount());
		// DO then G now spells DOG, so the word becomes solved (status 1) and the level's points
		// are credited.
		TestGame.tap(tile("G",0));
		assertEquals(1,t_wd.m_status);
		assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		// After two seconds the scene moves on to word 1 with an empty label.
		BBGame.advance(2000);
		assertEquals(1,m_ws.m_levelData.m_currentWordIndex,"the next word starts");
		assertEquals("",t_label.p_text());
	}

	@Test
	void wordAreaRemovesTheLastCopyAndLimitsTheLength(){
		c_WordArea t_area=m_ws.m_wordArea;
		assertEquals(9,t_area.m_maxWordLength,"the longer side of the 9x9 grid");
		t_area.p_addPart("CA");
		t_area.p_addPart("T");
		// Adding CA twice shows that removal takes the last copy: CATCA becomes CAT, not TCA.
		t_area.p_addPart("CA");
		assertEquals("CATCA",t_area.m_wordLabel.p_text());
		// Five letters are shown, so four more fit the nine-letter maximum and five do not.
		assertTrue(t_area.p_canAddPart("ABCD"));
		assertFalse(t_area.p_canAddPart("ABCDE"));
		t_area.p_removePart("CA");
		assertEquals("CAT",t_area.m_wordLabel.p_text());
		// Removing a part that is not in the word is refused and leaves the label as it was.
		assertFalse(t_area.p_canRemovePart("XY"));
		t_area.p_removePart("XY");
		assertEquals("CAT",t_area.m_wordLabel.p_text());
	}
}
