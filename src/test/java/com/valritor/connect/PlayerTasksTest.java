/*
 * Plays the game headless through TestGame and BBGame the way a player would: language choice,
 * title screen, level list, solving words, hints and purchases, ads, rating, the back button,
 * pausing and relaunching. Helpers prepare progress directly in c_Data and save it, then tap
 * through the real scenes. TestGame.restart checks what survives a relaunch, and waits are game
 * milliseconds passed to BBGame.advance.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** One test per thing a player does, driving the real game headless. */
class PlayerTasksTest{
	/**
	 * Finds an unused tile (status 0) showing the given letters, skipping the help button, which
	 * sits in the same grid.
	 */
	static c_Node2d wordTile(c_WordScene s,String part){
		for(c_Tile[] row:s.m_tileArea.m_tiles){
			for(c_Tile t:row){
				if(t!=s.m_tileArea.m_helpButton && t.m_status==0 && t.m_letters.equals(part)) return t;
			}
		}
		throw new AssertionError("no tile for "+part);
	}
	/** Taps the tiles of the current word, then waits for the next word (or the finish). */
	static c_WordData solve(c_WordScene s){
		// Taps the syllables in order; 1200 ms gives the scene time to move on to the next word or
		// the finish.
		c_WordData wd=s.m_levelData.p_getCurrentWordData();
		for(int i=0;i<wd.m_syllables.p_Size();i++) TestGame.tap(wordTile(s,wd.m_syllables.p_Get2(i).p_ToString()));
		BBGame.advance(1200);
		return wd;
	}
	/** English title, the first words of level 1 marked solved through c_Data, level 1 open, rules closed. */
	static c_WordScene play(int solved){
		c_TitleScene t=TestGame.title();
		// Marks the first words of level 1 solved and saves, so the level opens on word solved+1.
		for(int w=0;w<solved;w++) c_Data.m_updateWordStatus(c_Data.m_loadWordData2(0,w),true);
		c_Data.m_saveData();
		TestGame.tap(t.m_playButton);
		c_WordScene s=TestGame.level(0);
		if(s.m_helpPopup!=null && s.m_helpPopup.p_visible()) TestGame.tap(s.m_helpPopup.m_exitButton);
		return s;
	}
	/** Level 1 finished in play: 12 words prepared, the last one solved. */
	static c_WordScene finish(boolean rated){
		// 12 of the 13 words are solved beforehand, so a single solve finishes the level.
		c_WordScene s=play(12);
		c_Data.m_setRated(rated);
		solve(s);
		return s;
	}
	static void back(){
		BBGame.back();
		BBGame.advance(800);
	}

	@Test
	void start(){
		TestGame.start();
		assertInstanceOf(c_LanguageScene.class,TestGame.scene());
		// A language is chosen on first launch; after a relaunch the language scene is skipped.
		TestGame.tap(((c_LanguageScene)TestGame.scene()).m_buttons.p_Get2(0));
		TestGame.restart();
		assertInstanceOf(c_TitleScene.class,TestGame.scene());
	}

	@Test
	void chooseLanguage(){
		TestGame.start();
		TestGame.tap(((c_LanguageScene)TestGame.scene()).m_buttons.p_Get2(1));
		c_TitleScene t=(c_TitleScene)TestGame.scene();
		assertEquals(1,c_Data.m_language);
		assertEquals("LANGUE",((c_LanguageButton)t.m_languageButton).m_lbl.p_text());
		TestGame.restart();
		assertEquals(1,c_Data.m_language);
	}

	@Test
	void titleScreen(){
		TestGame.title();
		// Starting the headless game again and running only 50 ms leaves the title uninitialized,
		// with the play button hidden.
		BBGame.startHeadless();
		BBGame.advance(50);
		c_TitleScene t=(c_TitleScene)TestGame.scene();
		assertFalse(t.m_isInitialized);
		assertFalse(t.m_playButton.p_visible());
		// A tap at this point does not leave the title, and afterwards the title is initialized
		// with its buttons shown.
		TestGame.tap(t.m_playButton);
		assertSame(t,TestGame.scene());
		assertTrue(t.m_isInitialized && t.m_playButton.p_visible() && t.m_soundButton.p_visible());
		TestGame.tap(t.m_soundButton);
		// Each read passes the opposite of the expected value as its default, so a missing key
		// fails the check.
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		TestGame.tap(t.m_soundButton);
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",false));
		TestGame.tap(t.m_languageButton);
		assertInstanceOf(c_LanguageScene.class,TestGame.scene());
		TestGame.tap(((c_LanguageScene)TestGame.scene()).m_buttons.p_Get2(0));
		TestGame.tap(((c_TitleScene)TestGame.scene()).m_playButton);
		assertInstanceOf(c_LevelScene.class,TestGame.scene());
	}

	@Test
	void resetProgress(){
		// With only level 1 open the reset button is hidden; unlocking every level and relaunching
		// shows it.
		assertFalse(TestGame.title().m_resetButton.p_visible());
		for(int l=1;l<c_Data.m_getLevelCount();l++) c_Data.m_unlockLevel(l);
		c_Data.m_saveData();
		TestGame.restart();
		c_TitleScene t=(c_TitleScene)TestGame.scene();
		assertTrue(t.m_resetButton.p_visible());
		TestGame.tap(t.m_resetButton);
		assertTrue(t.m_resetDialog.p_visible());
		// buttons[1] and the exit button both close the dialog without resetting, so level 6 stays
		// open; buttons[0] resets it, and the reset survives a relaunch.
		TestGame.tap(t.m_resetDialog.m_buttons[1]);
		assertFalse(t.m_resetDialog.p_visible());
		TestGame.tap(t.m_resetButton);
		TestGame.tap(t.m_resetDialog.m_exitButton);
		assertFalse(t.m_resetDialog.p_visible());
		assertEquals(1,c_Data.m_getLevelStatus2(5));
		TestGame.tap(t.m_resetButton);
		TestGame.tap(t.m_resetDialog.m_buttons[0]);
		assertEquals(0,c_Data.m_getLevelStatus2(5));
		assertFalse(t.m_resetButton.p_visible());
		TestGame.restart();
		assertEquals(0,c_Data.m_getLevelStatus2(5));
	}

	@Test
	void levelList(){
		TestGame.title();
		// Opens levels 2 to 12, so tile index 12 is the first locked one.
		for(int l=1;l<12;l++) c_Data.m_unlockLevel(l);
		c_Data.m_saveData();
		TestGame.restart();
		TestGame.tap(((c_TitleScene)TestGame.scene()).m_playButton);
		c_LevelScene s=(c_LevelScene)TestGame.scene();
		c_Carousel c=s.m_levelList;
		assertEquals(24,c.m_tiles.p_Size());
		c_Node2d locked=c.m_tiles.p_Get2(12);
		float top=c.p_toScene(0,0).m_y,bottom=c.p_toScene(0,c.p_height()).m_y;
		// The first locked tile is scrolled into view, within 1 px of the list's top and bottom.
		assertTrue(locked.p_toScene(0,0).m_y>=top-1 && locked.p_toScene(0,locked.p_height()).m_y<=bottom+1);
		TestGame.tap(locked);
		assertSame(s,TestGame.scene());
		float pos=c.p_getScrollPosition();
		float x=c.p_toScene(c.p_width()*0.5f,0).m_x,y=c.p_toScene(0,c.p_height()*0.5f).m_y;
		BBGame.press(x,y);
		// Four 60 px drag steps 33 ms apart; the position must change during the drag and keep
		// changing for 300 ms after release.
		for(int i=1;i<=4;i++){
			BBGame.advance(33);
			BBGame.drag(x,y+i*60);
		}
		BBGame.advance(33);
		float dragged=c.p_getScrollPosition();
		assertNotEquals(pos,dragged,0.5f);
		BBGame.release();
		BBGame.advance(300);
		assertNotEquals(dragged,c.p_getScrollPosition(),0.5f);
		TestGame.tap(s.m_exitButton);
		assertInstanceOf(c_TitleScene.class,TestGame.scene());
	}

	@Test
	void playLevel(){
		c_TitleScene t=TestGame.title();
		TestGame.tap(t.m_playButton);
		c_WordScene s=TestGame.level(0);
		assertTrue(s.m_helpPopup.p_visible());
		TestGame.tap(s.m_helpPopup.m_exitButton);
		c_WordData wd=s.m_levelData.p_getCurrentWordData();
		String first=wd.m_syllables.p_Get2(0).p_ToString();
		c_Node2d tile=wordTile(s,first);
		// Tapping a tile puts its syllable in the word label, and tapping it again takes it back
		// out.
		TestGame.tap(tile);
		assertEquals(first,s.m_wordArea.m_wordLabel.p_text());
		TestGame.tap(tile);
		assertEquals("",s.m_wordArea.m_wordLabel.p_text());
		solve(s);
		// One solved word pays m_points[0] coins and moves on to the next word; its solved status
		// is still there after a relaunch.
		assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		assertEquals(1,s.m_solvedCount);
		assertNotSame(wd,s.m_levelData.p_getCurrentWordData());
		TestGame.restart();
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordProgress(wd.m_id)));
	}

	@Test
	void unlockNextLevel(){
		// Nine words are solved beforehand, so solving the tenth unlocks level 2 and shows the
		// unlock message.
		c_WordScene s=play(9);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		solve(s);
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertTrue(s.m_wordArea.m_smallLabel.p_visible());
		assertEquals(c_TextManager.m_nextLevelUnlocked[0],s.m_wordArea.m_smallLabel.p_text());
	}

	@Test
	void finishLevel(){
		// Without a rating, the next button leads to the rate dialog; with one, it goes straight
		// to the level list and no dialog is made.
		c_WordScene s=finish(false);
		assertTrue(s.m_nextButton.p_visible());
		assertFalse(s.m_tileArea.p_visible());
		TestGame.tap(s.m_nextButton);
		assertTrue(s.m_rateUsDialog.p_visible());
		s=finish(true);
		TestGame.tap(s.m_nextButton);
		assertNull(s.m_rateUsDialog);
		assertInstanceOf(c_LevelScene.class,TestGame.scene());
	}

	@Test
	void help(){
		c_WordScene s=play(0);
		// With no coins yet, the letter hint opens the purchase dialog instead.
		TestGame.tap(s.m_tileArea.m_helpButton);
		assertTrue(s.m_helpDialog.p_visible());
		TestGame.tap(s.m_helpDialog.m_buttons[0]);
		assertTrue(s.m_purchaseDialog.p_visible());
		TestGame.tap(s.m_purchaseDialog.m_exitButton);
		// With 200 coins, the letter hint costs m_letterCost[0] and fills in the first syllable,
		// and the location hint then costs m_highlightCost[0] and sets m_showLocation.
		s.p_addCoins2(200);
		c_WordData wd=s.m_levelData.p_getCurrentWordData();
		TestGame.tap(s.m_tileArea.m_helpButton);
		TestGame.tap(s.m_helpDialog.m_buttons[0]);
		assertEquals(200-c_Data.m_letterCost[0],c_Data.m_getCoinCount());
		assertEquals(wd.m_syllables.p_Get2(0).p_ToString(),s.m_wordArea.m_wordLabel.p_text());
		TestGame.tap(s.m_tileArea.m_helpButton);
		TestGame.tap(s.m_helpDialog.m_buttons[1]);
		assertTrue(wd.m_showLocation);
		assertEquals(200-c_Data.m_letterCost[0]-c_Data.m_highlightCost[0],c_Data.m_getCoinCount());
		TestGame.tap(s.m_tileArea.m_helpButton);
		TestGame.tap(s.m_helpDialog.m_buttons[2]);
		assertNotSame(wd,s.m_levelData.p_getCurrentWordData());
	}

	@Test
	void buyCoins(){
		c_WordScene s=play(0);
		TestGame.tap(s.m_tileArea.m_helpButton);
		TestGame.tap(s.m_helpDialog.m_buttons[0]);
		assertEquals(4,s.m_purchaseDialog.m_buttons.length);
		// Tapping a coin pack closes the dialog with no coins added and the scene unchanged.
		TestGame.tap(s.m_purchaseDialog.m_buttons[0]);
		assertFalse(s.m_purchaseDialog.p_visible());
		assertEquals(0,c_Data.m_getCoinCount());
		assertSame(s,TestGame.scene());
	}

	@Test
	void zoomPhoto(){
		c_WordScene s=play(0);
		c_Picture p=s.m_wordArea.m_picture;
		// A tap zooms the photo; a second tap or back zooms it out, and back does not leave the
		// scene.
		TestGame.tap(p);
		assertSame(p,s.m_wordArea.p_getZoomedInPhoto());
		TestGame.tap(p);
		assertNull(s.m_wordArea.p_getZoomedInPhoto());
		TestGame.tap(p);
		back();
		assertNull(s.m_wordArea.p_getZoomedInPhoto());
		assertSame(s,TestGame.scene());
	}

	@Test
	void rate(){
		c_WordScene s=finish(false);
		int coins=c_Data.m_getCoinCount();
		TestGame.tap(s.m_nextButton);
		// buttons[0] pays 100 coins, records the rating and opens the store page; in a second run
		// buttons[1] pays nothing. Both lead to the level list.
		TestGame.tap(s.m_rateUsDialog.m_buttons[0]);
		assertEquals(coins+100,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertEquals("market://details?id=com.valritor.connect",BBGame.lastUrl);
		assertInstanceOf(c_LevelScene.class,TestGame.scene());
		s=finish(false);
		TestGame.tap(s.m_nextButton);
		TestGame.tap(s.m_rateUsDialog.m_buttons[1]);
		assertEquals(coins,c_Data.m_getCoinCount());
		assertInstanceOf(c_LevelScene.class,TestGame.scene());
	}

	@Test
	void ads() throws Exception{
		// Serves the stub ad list on a free local port and points the connect.adsUrl property at
		// it, restoring the property afterwards.
		byte[] json=Files.readAllBytes(new File("stubs/ads/ads.json").toPath());
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/ads.json",x->{
			x.sendResponseHeaders(200,json.length);
			x.getResponseBody().write(json);
			x.close();
		});
		server.start();
		String old=System.getProperty("connect.adsUrl");
		System.setProperty("connect.adsUrl","http://127.0.0.1:"+server.getAddress().getPort()+"/ads.json");
		try{
			TestGame.tap(TestGame.title().m_playButton);
			// Waits up to 500 rounds of 50 ms game time and 10 ms real time for the three ads.
			for(int i=0;i<500 && bb_.g_adManager.m_ads.p_Size()==0;i++){
				BBGame.advance(50);
				Thread.sleep(10);
			}
			assertEquals(3,bb_.g_adManager.m_ads.p_Size());
			c_WordScene s=null;
			// Opens and leaves level 1 as many times as the count-down; after the last visit the
			// ad dialog shows on that word scene.
			for(int i=bb_.g_networkAdCountDown;i>0;i--){
				s=TestGame.level(0);
				TestGame.tap(s.m_helpPopup.m_exitButton);
				back();
			}
			assertTrue(s.m_adDialog.p_visible());
			TestGame.tap(s.m_adDialog.m_buttons[0]);
			// Installing the ad pays its 50 coins and opens its store page.
			assertEquals(50,c_Data.m_getCoinCount());
			assertEquals("market://details?id=com.example.wordgarden",BBGame.lastUrl);
			assertInstanceOf(c_LevelScene.class,TestGame.scene());
		}finally{
			server.stop(0);
			if(old==null) System.clearProperty("connect.adsUrl");
			else System.setProperty("connect.adsUrl",old);
		}
	}

	@Test
	void replay(){
		// All 13 words are solved beforehand, so the level is being revisited.
		c_WordScene s=play(13);
		assertTrue(s.m_levelData.p_isRevisiting());
		String saved=bb_director.g_sharedPreferences.p_GetItem2("data","");
		// A word solved on a revisit pays nothing and leaves the saved data string unchanged.
		solve(s);
		assertEquals(1,s.m_solvedCount);
		assertEquals(0,c_Data.m_getCoinCount());
		assertEquals(saved,bb_director.g_sharedPreferences.p_GetItem2("data",""));
	}

	@Test
	void backButton(){
		TestGame.start();
		// Back on the first screen ends the game.
		back();
		assertTrue(BBGame.ended());
		c_TitleScene t=TestGame.title();
		TestGame.tap(t.m_playButton);
		c_WordScene s=TestGame.level(0);
		// In a word scene back first closes the rules popup, then zooms out the photo, then leaves
		// for the level list, then the title, and finally ends the game.
		back();
		assertFalse(s.m_helpPopup.p_visible());
		TestGame.tap(s.m_wordArea.m_picture);
		back();
		assertNull(s.m_wordArea.p_getZoomedInPhoto());
		assertSame(s,TestGame.scene());
		back();
		assertInstanceOf(c_LevelScene.class,TestGame.scene());
		back();
		assertInstanceOf(c_TitleScene.class,TestGame.scene());
		back();
		assertTrue(BBGame.ended());
	}

	@Test
	void pauseAndResume(){
		TestGame.title();
		// Suspending drops the update rate to g_PAUSED_FPS and marks the activity paused; resuming
		// undoes both.
		BBGame.suspend();
		assertEquals(bb_director.g_PAUSED_FPS,bb_app.g__updateRate);
		assertTrue(bb_director.g_activity.m__isPaused);
		BBGame.resume();
		assertEquals(bb_director.g_NORMAL_FPS,bb_app.g__updateRate);
		assertFalse(bb_director.g_activity.m__isPaused);
	}

	@Test
	void survivesRestart(){
		TestGame.start();
		// Language 3, sound off and one solved word must all survive the relaunch.
		TestGame.tap(((c_LanguageScene)TestGame.scene()).m_buttons.p_Get2(3));
		c_TitleScene t=(c_TitleScene)TestGame.scene();
		TestGame.tap(t.m_soundButton);
		TestGame.tap(t.m_playButton);
		c_WordScene s=TestGame.level(0);
		TestGame.tap(s.m_helpPopup.m_exitButton);
		c_WordData wd=solve(s);
		TestGame.restart();
		assertEquals(3,c_Data.m_language);
		assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getDoneCount(0));
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordProgress(wd.m_id)));
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertInstanceOf(c_TitleScene.class,TestGame.scene());
	}
}
