/*
 * Checks the rules of a word level by calling the scene's handlers directly instead of tapping. It
 * covers unlocking the next level, coins earned per solved word, paid letter and highlight help,
 * the free skip, and revisiting a finished level. Each test starts from a first run with English
 * chosen. open builds a c_WordScene, installs it through bb_director and hides its rules popup,
 * and saved returns the stored data string so tests can compare it. Most checks reload with
 * c_Data.m_loadData to prove that a change was saved.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WordSceneRulesTest{
	/** Opens level t_level (0-based) as the level list does, the rules popup closed. */
	static c_WordScene open(int t_level,boolean t_revisit){
		c_WordScene t_ws=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(t_ws,true,true);
		t_ws.p_initWith(t_level,t_revisit);
		BBGame.advance(800);
		// m_helpPopup may be null here, so it is hidden only when present.
		if(t_ws.m_helpPopup!=null){
			t_ws.m_helpPopup.p_visible2(false);
		}
		return t_ws;
	}

	static String saved(){
		// Returns the stored data string, or an empty string when nothing has been saved; used to
		// prove that nothing was written.
		return bb_director.g_sharedPreferences.p_GetItem2("data","");
	}

	@BeforeEach
	void english(){
		TestGame.title();
	}

	@Test
	void nextLevelUnlocksExactlyAtTheThreshold(){
		for(int t_level=0;t_level<2;t_level++){
			c_WordScene t_ws=open(t_level,false);
			// Levels past the end of m_UNLOCK_THRESHOLD use 0, so all 13 words must be solved.
			int t_threshold=t_level<c_Data.m_UNLOCK_THRESHOLD.length ? c_Data.m_UNLOCK_THRESHOLD[t_level] : 0;
			// Solves words in order and checks that the next level stays locked until the number
			// left unsolved falls to the threshold; with a threshold of 3, the loop breaks after
			// the 10th word.
			for(int t_w=0;t_w<13;t_w++){
				assertEquals(0,c_Data.m_getLevelStatus2(t_level+1),"level "+t_level+" after "+t_w+" words");
				t_ws.p_onWordSolved(t_ws.m_levelData.m_wordList.p_Get2(t_w));
				if(13-(t_w+1)<=t_threshold){
					break;
				}
			}
			assertEquals(1,c_Data.m_getLevelStatus2(t_level+1));
			assertTrue(t_ws.m_wordArea.m_smallLabel.p_visible());
			assertEquals(c_TextManager.m_nextLevelUnlocked[0],t_ws.m_wordArea.m_smallLabel.p_text());
			c_Data.m_loadData();
			assertEquals(1,c_Data.m_getLevelStatus2(t_level+1),"the unlock is saved");
		}
	}

	@Test
	void aSolvedWordEarnsTheLevelsPointsAndIsSaved(){
		// Points come from m_points by level index, capped at its last entry; the final check
		// expects 3, 5 and 7 for levels 0, 5 and 23.
		int[] t_levels={0,5,23};
		int t_coins=0;
		for(int t_level : t_levels){
			c_WordScene t_ws=open(t_level,false);
			c_WordData t_wd=t_ws.m_levelData.p_getCurrentWordData();
			t_ws.p_onWordSolved(t_wd);
			t_coins+=c_Data.m_points[Math.min(t_level,c_Data.m_points.length-1)];
			assertEquals(t_coins,c_Data.m_getCoinCount(),"level "+t_level);
			assertEquals(c_Data.m_getCoinCount(),t_ws.m_headerArea.m_coinCounter.p_value2());
			assertEquals(1,t_ws.m_solvedCount);
			c_Data.m_loadData();
			assertEquals(t_coins,c_Data.m_getCoinCount());
			assertEquals(1,c_Data.m_loadWordData(t_wd.m_id).m_status);
		}
		assertEquals(3+5+7,t_coins);
	}

	@Test
	void letterHelpCostsOnlyWhenALetterIsRevealed(){
		c_WordScene t_ws=open(0,false);
		int t_cost=c_Data.m_letterCost[0];
		c_WordData t_wd=t_ws.m_levelData.p_getCurrentWordData();
		// Help option 0 reveals a letter part; with no coins nothing is bought and the purchase
		// dialog opens instead.
		t_ws.p_onButtonPressed(t_ws.m_helpDialog,0);
		assertEquals(0,t_wd.m_purchasedCount,"not enough coins");
		assertTrue(t_ws.m_purchaseDialog.p_visible(),"the coin shop opens");
		t_ws.m_purchaseDialog.p_visible2(false);
		// Ten letter costs are enough to reveal every part of the word.
		c_Data.m_addCoins(t_cost*10);
		int t_parts=t_wd.m_syllables.p_Size();
		// Two presses beyond the number of parts check that extra presses charge nothing once
		// every part is revealed.
		for(int t_i=0;t_i<t_parts+2;t_i++){
			t_ws.p_onButtonPressed(t_ws.m_helpDialog,0);
		}
		assertEquals(t_parts,t_wd.m_purchasedCount);
		assertEquals(1,t_wd.m_status,"the last bought part solves the word");
		// With 2 parts, 8 of the 10 costs remain, plus the level 0 points paid when the last part
		// solves the word.
		assertEquals(t_cost*(10-t_parts)+c_Data.m_points[0],c_Data.m_getCoinCount(),"charged once per revealed part");
		c_Data.m_loadData();
		assertEquals(t_parts,c_Data.m_loadWordData(t_wd.m_id).m_purchasedCount);
	}

	@Test
	void highlightIsChargedOnceAndSkipIsFree(){
		c_WordScene t_ws=open(3,false);
		int t_cost=c_Data.m_highlightCost[3];
		c_Data.m_addCoins(t_cost*3);
		c_WordData t_wd=t_ws.m_levelData.p_getCurrentWordData();
		// Option 1 highlights the word's location; two presses charge only once, leaving 2 of the
		// 3 costs.
		t_ws.p_onButtonPressed(t_ws.m_helpDialog,1);
		t_ws.p_onButtonPressed(t_ws.m_helpDialog,1);
		assertTrue(t_wd.m_showLocation);
		assertEquals(t_cost*2,c_Data.m_getCoinCount());
		c_Data.m_loadData();
		assertTrue(c_Data.m_loadWordData(t_wd.m_id).m_showLocation);
		int t_index=t_ws.m_levelData.m_currentWordIndex;
		// Option 2 skips to the next word without charging.
		t_ws.p_onButtonPressed(t_ws.m_helpDialog,2);
		assertEquals(t_index+1,t_ws.m_levelData.m_currentWordIndex);
		assertEquals(t_cost*2,c_Data.m_getCoinCount());
	}

	@Test
	void revisitingGivesNoCoinsAndSavesNothing(){
		// Marks all 13 level 0 words solved, unlocks level 1, adds 50 coins and saves, so there is
		// a known saved string to compare against.
		for(int t_w=0;t_w<13;t_w++){
			c_Data.m_updateWordStatus(c_Data.m_loadWordData2(0,t_w),true);
		}
		c_Data.m_unlockLevel(1);
		c_Data.m_addCoins(50);
		c_Data.m_saveData();
		String t_before=saved();
		// Opened as a revisit, the level starts again at word 0 even though every word is solved.
		c_WordScene t_ws=open(0,true);
		assertEquals(0,t_ws.m_solvedCount,"every word plays again");
		assertEquals(0,t_ws.m_levelData.m_currentWordIndex);
		// Solving during a revisit pays nothing and leaves the saved string unchanged, while the
		// done count still reports 13.
		t_ws.p_onWordSolved(t_ws.m_levelData.p_getCurrentWordData());
		assertEquals(50,c_Data.m_getCoinCount());
		assertEquals(t_before,saved());
		assertEquals(13,c_Data.m_getDoneCount(0));
	}
}
