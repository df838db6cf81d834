/*
 * Tests c_Data on language 0 and six others: level files parsed into grids of 13 words,
 * per-language word progress, level locking and done counts, erasing, and the coin packs. Game
 * state lives in c_Data statics, so each test starts the game again and picks language 0.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataTest{
	@BeforeEach
	void english(){
		TestGame.start();
		c_Data.m_setLanguage(0);
	}

	/**
	 * Linear search by word; fail throws, and its generic return only satisfies the compiler.
	 */
	static c_WordData find(c_LevelData t_ld,String t_word){
		for(int t_i=0;t_i<t_ld.m_wordList.p_Size();t_i++){
			if(t_ld.m_wordList.p_Get2(t_i).m_word.equals(t_word)){
				return t_ld.m_wordList.p_Get2(t_i);
			}
		}
		return fail(t_word+" not in the level");
	}

	@Test
	void levelFileGivesGridSizeWordsAndZeroBasedPositions(){
		c_LevelData t_ld=c_Data.m_loadLevel(0);
		assertEquals(9,t_ld.m_cols);
		assertEquals(9,t_ld.m_rows);
		assertEquals(13,t_ld.m_wordList.p_Size());
		assertEquals(-1,t_ld.m_currentWordIndex);
		// "DOG: 7,5" and "BEE: 1,9" under *Across
		c_WordData t_dog=find(t_ld,"DOG");
		assertEquals("2",t_dog.m_id);
		assertTrue(t_dog.m_isAcross);
		// The file's 1-based column and row, 7 and 5, come back 0-based as 6 and 4.
		assertEquals(6,t_dog.m_col);
		assertEquals(4,t_dog.m_row);
		c_WordData t_bee=find(t_ld,"BEE");
		assertEquals(0,t_bee.m_col);
		assertEquals(8,t_bee.m_row);
		assertEquals("words/data/2/1.jpg",t_dog.m_photoPath);
	}

	@Test
	void everyLevelOfEveryLanguageFitsItsGridAndCrossingsAgree(){
		// Checks languages 0 to 6 and every level of each.
		for(int t_lang=0;t_lang<7;t_lang++){
			c_Data.m_setLanguage(t_lang);
			for(int t_l=0;t_l<c_Data.m_getLevelCount();t_l++){
				c_LevelData t_ld=c_Data.m_loadLevel(t_l);
				String t_at="lang "+t_lang+" level "+(t_l+1)+" ";
				assertEquals(13,t_ld.m_wordList.p_Size(),t_at);
				Map<String,Character> t_cells=new HashMap<>();
				HashSet<String> t_words=new HashSet<>();
				for(int t_w=0;t_w<13;t_w++){
					c_WordData t_wd=t_ld.m_wordList.p_Get2(t_w);
					assertFalse(t_wd.m_word.isEmpty(),t_at+t_wd.m_id);
					assertTrue(t_words.add(t_wd.m_word),t_at+"twice: "+t_wd.m_word);
					for(int t_k=0;t_k<t_wd.m_word.length();t_k++){
						// An across word steps through columns and a down word through rows:
						// across, length 3, at column 2, row 4 fills 2,4 then 3,4 then 4,4.
						int t_c=t_wd.m_col+(t_wd.m_isAcross?t_k:0);
						int t_r=t_wd.m_row+(t_wd.m_isAcross?0:t_k);
						assertTrue(t_c>=0 && t_c<t_ld.m_cols && t_r>=0 && t_r<t_ld.m_rows,t_at+t_wd.m_word+" leaves the grid");
						// Keyed by "col,row"; put returns any letter already there, which must
						// match wherever two words cross.
						Character t_old=t_cells.put(t_c+","+t_r,t_wd.m_word.charAt(t_k));
						assertTrue(t_old==null || t_old==t_wd.m_word.charAt(t_k),t_at+t_wd.m_word+" clashes at "+t_c+","+t_r);
					}
				}
			}
		}
	}

	@Test
	void wordDataTakesTheCurrentLanguageInCapitalsAndItsStoredProgress(){
		assertEquals("DOG",c_Data.m_loadWordData("2").m_word);
		c_Data.m_setLanguage(2);
		assertEquals("СОБАКА",c_Data.m_loadWordData("2").m_word);
		c_Data.m_setLanguage(0);
		c_WordData t_wd=c_Data.m_loadWordData("2");
		assertEquals(0,t_wd.m_status);
		// Changes to the loaded copy reach the store only through m_updateWordStatus, where true
		// also sets status 1.
		t_wd.m_purchasedCount=1;
		t_wd.m_showLocation=true;
		c_Data.m_updateWordStatus(t_wd,true);
		c_WordData t_back=c_Data.m_loadWordData("2");
		assertEquals(1,t_back.m_status);
		assertEquals(1,t_back.m_purchasedCount);
		assertTrue(t_back.m_showLocation);
		c_Data.m_setLanguage(1);
		assertEquals(0,c_Data.m_loadWordData("2").m_status,"progress is per language");
	}

	@Test
	void doneCountUnlockAndLevelStatus(){
		assertEquals(1,c_Data.m_getLevelStatus2(0));
		// unlockLevel reports whether it changed anything, so it is false for the open first level
		// and for a second call.
		assertFalse(c_Data.m_unlockLevel(0),"level 1 is always open");
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertFalse(c_Data.m_allLevelsUnlocked());
		c_WordData t_a=c_Data.m_loadWordData2(1,0);
		c_WordData t_b=c_Data.m_loadWordData2(1,1);
		// One word solved and one passed false despite two purchases, so once the level opens only
		// the first counts as done.
		c_Data.m_updateWordStatus(t_a,true);
		t_b.m_purchasedCount=2;
		c_Data.m_updateWordStatus(t_b,false);
		assertEquals(0,c_Data.m_getDoneCount(1),"a locked level counts nothing");
		assertTrue(c_Data.m_unlockLevel(1));
		assertFalse(c_Data.m_unlockLevel(1));
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertEquals(1,c_Data.m_getDoneCount(1),"only solved words count");
		assertEquals(13,c_Data.m_getWordCount(1));
		for(int t_l=2;t_l<c_Data.m_getLevelCount();t_l++){
			c_Data.m_unlockLevel(t_l);
		}
		assertTrue(c_Data.m_allLevelsUnlocked());
	}

	@Test
	void eraseResetsOnlyTheCurrentLanguageAndIsSaved(){
		// 500 added and 120 taken gives 380.
		c_Data.m_addCoins(500);
		c_Data.m_addCoins(-120);
		assertEquals(380,c_Data.m_getCoinCount());
		c_Data.m_unlockLevel(1);
		c_Data.m_updateWordStatus(c_Data.m_loadWordData2(0,0),true);
		c_Data.m_setLanguage(1);
		c_Data.m_unlockLevel(1);
		c_Data.m_setLanguage(0);
		// Reloading after the erase checks the saved state, not only what is in memory.
		c_Data.m_eraseData();
		c_Data.m_loadData();
		assertEquals(0,c_Data.m_language);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertEquals(380,c_Data.m_getCoinCount(),"coins stay");
		// Level 2 of language 1, unlocked above, is read through that language's pack.
		assertEquals(1,c_Data.m_getLevelStatus(1,c_Data.m_getLangPack(1)),"other languages stay");
	}

	@Test
	void skuLookUps(){
		String[] t_skus=c_Data.m_getAllSkus();
		assertArrayEquals(new String[]{"com.valritor.connect.some","com.valritor.connect.more","com.valritor.connect.many","com.valritor.connect.fortune"},t_skus);
		// Coins for each pack, in the order m_getAllSkus returns them.
		int[] t_coins={300,1500,3000,9000};
		for(int t_i=0;t_i<t_skus.length;t_i++){
			assertEquals(t_skus[t_i],c_Data.m_getSku(t_i));
			assertEquals(t_i,c_Data.m_getSkuIndex(t_skus[t_i]));
			assertEquals(t_coins[t_i],c_Data.m_getSkuCoins(t_skus[t_i]));
		}
		// An unknown SKU gives index -1 and 0 coins.
		assertEquals(-1,c_Data.m_getSkuIndex("com.valritor.connect.none"));
		assertEquals(0,c_Data.m_getSkuCoins("com.valritor.connect.none"));
	}
}
