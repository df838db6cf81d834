/*
 * Runs one level of the word game. The constructor builds the header, grid, word and tile areas,
 * the shades, the star emitters and two dialogs. p_initWith then loads a level and starts a word
 * through p_startNextWord. Solving a word goes through p_onWordSolved, which can award coins,
 * unlock the next level and save; when no word index remains, p_finishLevel runs. p_receiveInput
 * gives input to the first visible popup, then the back key, then touches. Popup buttons and store
 * results come back through p_onButtonPressed and p_onPurchaseComplete, which spend or credit
 * coins and keep the header counter and help dialog in step.
 */
package com.valritor.connect;

class c_WordScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener{
	c_WordArea m_wordArea=null;
	c_TileArea m_tileArea=null;
	c_GridArea m_gridArea=null;
	/**
	 * Number of solved words in the current level. p_initWith seeds it from the level data and
	 * p_onWordSolved increments it; it is also compared with the level's word count to decide
	 * unlocking.
	 */
	int m_solvedCount=0;
	c_HeaderArea m_headerArea=null;
	c_LevelData m_levelData=null;
	int m_level=0;
	c_PictureHelpDialog m_helpDialog=null;
	c_Shade m_picShade=null;
	c_Shade m_dlgShade=null;
	/**
	 * p_finishLevel fires only indices 1 to 5, so index 0 is left for other callers of
	 * p_fireEmitter.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	c_PurchaseDialog m_purchaseDialog=null;
	c_TextPopup m_helpPopup=null;
	c_SimpleButtonLocal m_nextButton=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	/**
	 * The stored coin total changes by t_val while the header counter shifts by t_popupVal, so the
	 * two amounts can differ. The help dialog button status is refreshed after the balance
	 * changes.
	 */
	public final void p_addCoins(int t_val,int t_popupVal){
		c_Data.m_addCoins(t_val);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_popupVal);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_val){
		p_addCoins(t_val,t_val);
	}
	public final void p_onWordSolved(c_WordData t_wd){
		// Both input areas stay locked until p_startNextWord unlocks them for the next word.
		m_tileArea.m_isLocked=true;
		m_wordArea.m_isLocked=true;
		t_wd.m_status=1;
		m_gridArea.p_showWord(t_wd,true);
		m_solvedCount+=1;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		// On a revisit the word is still shown and counted, but the status save, the coin reward,
		// the unlock check and the data save are all skipped.
		if(!m_levelData.p_isRevisiting()){
			c_Data.m_updateWordStatus(t_wd,false);
			// The reward index is clamped to the last entry: with 5 point entries, level 8 uses
			// m_points[4].
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)]);
			int t_tmp=0;
			// Levels beyond the threshold table get a threshold of 0, so the next level unlocks
			// only when the remaining count reaches zero.
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				t_tmp=c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			// Unlocks once the word count minus the solved count is at or below the threshold. For
			// example, with 20 words and a threshold of 3, the unlock happens at 17 solved. The
			// check repeats on later solves, so m_unlockLevel can be called more than once.
			if(c_Data.m_getWordCount(m_level)-m_solvedCount<=t_tmp){
				c_Data.m_unlockLevel(m_level+1);
				m_wordArea.p_showUnlockMessage();
			}
			c_Data.m_saveData();
		}
	}
	/**
	 * Lays the screen out from top to bottom. Each area is placed below the one above plus a 1.5%
	 * safe-height gap, and the tile area takes whatever height is left up to 97% of the safe
	 * height.
	 */
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.png",1));
		// Scales by the larger of the width and height ratios so the background covers the whole
		// scene.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height()),true,true);
		t_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(t_bg);
		m_picShade=new c_Shade().m_Shade_new(true);
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild2(m_headerArea,5);
		m_gridArea=new c_GridArea().m_GridArea_new(p_width(),p_safeHeight()*.51f);
		m_gridArea.p_setAnchorPoint(0.0f,0.0f);
		m_gridArea.p_setPosition(0.0f,m_headerArea.p_bottom()+p_safeHeight()*.015f);
		p_addChild(m_gridArea);
		m_wordArea=new c_WordArea().m_WordArea_new(p_width(),p_safeHeight()*.18f);
		m_wordArea.p_setAnchorPoint(0.0f,0.0f);
		m_wordArea.p_setPosition(0.0f,m_gridArea.p_bottom()+p_safeHeight()*.015f);
		p_addChild(m_wordArea);
		m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_safeHeight()*.97f-m_wordArea.p_bottom());
		m_tileArea.p_setAnchorPoint(0.0f,0.0f);
		m_tileArea.p_setPosition(0.0f,m_wordArea.p_bottom()+p_safeHeight()*.015f);
		p_addChild(m_tileArea);
		// Each emitter is configured once here and left idle; p_fireEmitter later moves it and
		// restarts its burst.
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(p_height()*.03f,.25f);
			m_starEmitters[t_i].p_setFadeRate(-.5f,.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			// The high emission rate combined with a cap of 20 particles makes each firing a short
			// burst.
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*.3f,p_height()*.01f);
			m_starEmitters[t_i].p_setFriction(.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_i],6);
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*.43f,p_height()*.47f,c_TextManager.m_help[c_Data.m_language],this);
		m_helpDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*.43f,p_safeHeight()*.47f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_purchaseDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	public final void p_showShade(boolean t_val){
		m_dlgShade.p_show(t_val);
	}
	public final void p_fireEmitter(int t_emitterId,float t_px,float t_py){
		m_starEmitters[t_emitterId].p_setPosition(t_px,t_py);
		// Resetting the emitted count lets a used emitter burst again up to its cap.
		m_starEmitters[t_emitterId].m_emittedParticleCount=0;
		m_starEmitters[t_emitterId].m_emitting=true;
	}
	/**
	 * Hides the input areas, bursts stars at random points, plays a sound and shows a bravo
	 * message. It then creates the next button, or reuses the existing one, at the top of the tile
	 * area.
	 */
	public final void p_finishLevel(){
		m_tileArea.p_visible2(false);
		m_wordArea.p_visible2(false);
		for(int t_i=1;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		// The truncated random value picks one of the bravo texts for the current language.
		String t_msg=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)].toUpperCase();
		c_Label t_lbl=new c_Label().m_Label_new(t_msg,bb_.g_comicFont,1.0f,2,false,false,0.0f,0.0f,"");
		p_addChild2(t_lbl,6);
		// The scale fits the label within 10% of the safe height and 80% of the width, whichever
		// is tighter.
		t_lbl.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*.1f/t_lbl.p_height(),p_width()*.8f/t_lbl.p_width()),true,true);
		t_lbl.p_setPosition(p_width()*.5f,m_wordArea.p_top()+m_wordArea.p_height()*.6f);
		t_lbl.p_setColor2(c_ImageManager.m_COLOR_E_YELLOW);
		// A darker copy matched to the front label's height, placed 3% of that height lower on a
		// lower layer, acts as a shadow.
		c_Label t_lbl2=new c_Label().m_Label_new(t_msg,bb_.g_comicFont,1.0f,2,false,false,0.0f,0.0f,"");
		p_addChild2(t_lbl2,5);
		t_lbl2.p_resizeBy2(t_lbl.p_height()/t_lbl2.p_height(),true,true);
		t_lbl2.p_setPosition(t_lbl.p_x(),t_lbl.p_y()+t_lbl.p_height()*.03f);
		t_lbl2.p_setColor2(c_ImageManager.m_COLOR_E_YELLOW_DARK);
		if(m_nextButton==null){
			float t_th=p_safeHeight()*.07f;
			// The button is five times as wide as it is tall, but never wider than half the
			// screen.
			float t_tw=bb_math.g_Min2(t_th*5.0f,p_width()*.5f);
			m_nextButton=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(t_tw,t_th,c_TextManager.m_next[c_Data.m_language].toUpperCase(),bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_E_BLUE_DARK,.2f);
			m_nextButton.p_setAnchorPoint(.5f,0.0f);
			p_addChild2(m_nextButton,6);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*.5f,m_tileArea.p_top());
	}
	/**
	 * Without wrapping, a negative next index ends the level. With wrapping, the index is set to
	 * -1 and looked up once more before giving up.
	 */
	public final void p_startNextWord(boolean t_wrap){
		m_levelData.m_currentWordIndex=m_levelData.p_getNextIndex();
		if(m_levelData.m_currentWordIndex<0 && t_wrap){
			m_levelData.m_currentWordIndex=-1;
			m_levelData.m_currentWordIndex=m_levelData.p_getNextIndex();
		}
		if(m_levelData.m_currentWordIndex>=0){
			m_tileArea.m_isLocked=false;
			m_wordArea.m_isLocked=false;
			m_wordArea.p_syncPosition();
			m_tileArea.p_syncPosition();
			m_gridArea.p_syncPosition();
		}else{
			p_finishLevel();
		}
	}
	/**
	 * Must be called after construction. The level data and solved count must be set before the
	 * areas are initialised, and p_startNextWord must run last.
	 */
	public final void p_initWith(int t_level,boolean t_revisiting){
		m_level=t_level;
		m_levelData=c_Data.m_loadLevel(t_level);
		m_levelData.p_isRevisiting2(t_revisiting);
		m_solvedCount=m_levelData.p_getSolvedCount();
		m_headerArea.p_init8(t_level,m_solvedCount);
		m_gridArea.p_init7(m_levelData);
		m_wordArea.p_init7(m_levelData);
		m_tileArea.p_init7(m_levelData);
		// Hint costs are clamped per level in the same way as rewards; the third item cost is 0.
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,t_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,t_level)],0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 with at most one word solved, and at most once
		// per scene, because m_helpPopup stays set.
		if(t_level==0 && m_solvedCount<=1 && m_helpPopup==null){
			m_helpPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*.43f,p_safeHeight()*.47f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],this,.06f);
			m_helpPopup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			m_helpPopup.p_visible2(true);
			p_addChild2(m_helpPopup,9);
			m_helpPopup.p_show(true);
			p_showShade(false);
			m_tileArea.m_animatedHelpButton=false;
		}
		p_startNextWord(false);
	}
	/**
	 * The help button animation is switched off while the picture shade is shown and back on when
	 * it hides.
	 */
	public final void p_showPicShade(boolean t_val){
		m_picShade.p_show(t_val);
		m_tileArea.m_animatedHelpButton=!t_val;
	}
	/**
	 * Returns false without showing anything if the ad manager has no ad. Otherwise it builds a
	 * new ad dialog and adds a bonus line when the ad grants coins.
	 */
	public final boolean p_showAdDialog(){
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		String t_text=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_text=t_text+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
		}
		m_adDialog=new c_AdDialog().m_AdDialog_new(.43f*p_safeHeight(),p_safeHeight()*.5f,bb_.g_adManager.p_adTitle(),t_text,this);
		m_adDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
		p_addChild2(m_adDialog,9);
		m_adDialog.p_show(true);
		m_tileArea.m_animatedHelpButton=false;
		return true;
	}
	/**
	 * If an ad dialog opens, the scene stays. The dialog's buttons later call this with ads
	 * disabled, so ads cannot chain.
	 */
	public final void p_exitScene2(boolean t_showAds){
		if(t_showAds && p_showAdDialog()){
			return;
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
	public final void p_onNextButton(){
		// The rating dialog needs invitation mode below 2, a non-empty market URI and package id
		// at index 1, and no earlier rating; otherwise the scene exits, possibly through an ad.
		if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
			m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*.43f,p_safeHeight()*.5f,c_TextManager.m_bonus[c_Data.m_language],this);
			m_rateUsDialog.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,9);
			m_rateUsDialog.p_show(true);
			m_tileArea.m_animatedHelpButton=false;
		}else{
			p_exitScene2(true);
		}
	}
	/**
	 * Priority is fixed: the base scene first, then the first visible popup in this order takes
	 * all input, then the back key, then touches.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_helpPopup!=null && m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		// Back (key 27, joystick button 6 or system back) first closes a zoomed photo. Only when
		// no photo is zoomed does it clear the back flag and leave the scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			c_Picture t_p=m_wordArea.p_getZoomedInPhoto();
			if(t_p!=null){
				t_p.p_changeState();
			}else{
				bb_director.g_activity.p_setBackPressed(false);
				p_exitScene2(true);
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Once the next button is shown it is the only touch target; any other touch returns
			// false.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButton();
					return true;
				}
				return false;
			}
			if(m_wordArea.p_receiveInput()){
				return true;
			}
			if(m_tileArea.p_receiveInput()){
				return true;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_initPurchaseRequest(int t_iapId){
		String t_sku=c_Data.m_getSku(t_iapId);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
	/**
	 * Dispatches on which popup sent the button id; each matched popup returns, so later checks do
	 * not run.
	 */
	public final void p_onButtonPressed(c_Popup t_popup,int t_id){
		if(t_popup==m_helpPopup){
			m_tileArea.m_animatedHelpButton=true;
		}
		if(t_popup==m_helpDialog){
			if(t_id==-1){
				m_tileArea.m_animatedHelpButton=true;
			}else if(t_id==0){
				int t_cost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
				// With too few coins, this opens the purchase dialog and returns without restoring
				// the help button animation.
				if(c_Data.m_getCoinCount()>=t_cost){
					c_WordData t_wd=m_levelData.p_getCurrentWordData();
					// Coins are charged, status is updated and data saved only if a letter was
					// actually revealed.
					if(t_wd!=null && t_wd.p_revealOneLetter()){
						m_wordArea.p_clearInput();
						m_tileArea.p_revealPurchasedLetters();
						p_addCoins2(-t_cost);
						c_Data.m_updateWordStatus(t_wd,m_levelData.p_isRevisiting());
						c_Data.m_saveData();
					}
					m_tileArea.m_animatedHelpButton=true;
				}else{
					m_purchaseDialog.p_show(true);
					return;
				}
			}else if(t_id==1){
				int t_cost=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
				if(c_Data.m_getCoinCount()>=t_cost){
					c_WordData t_wd=m_levelData.p_getCurrentWordData();
					// The location highlight is bought at most once per word; if it is already
					// shown, nothing is charged.
					if(t_wd!=null && !t_wd.m_showLocation){
						t_wd.m_showLocation=true;
						m_gridArea.p_syncPosition();
						p_addCoins2(-t_cost);
						c_Data.m_updateWordStatus(t_wd,m_levelData.p_isRevisiting());
						c_Data.m_saveData();
					}
					m_tileArea.m_animatedHelpButton=true;
				}else{
					m_purchaseDialog.p_show(true);
					return;
				}
			}else if(t_id==2){
				// Id 2 skips to the next word, wrapping past the end, and may finish the level.
				p_startNextWord(true);
				m_tileArea.m_animatedHelpButton=true;
			}
			return;
		}
		if(t_popup==m_rateUsDialog){
			// Rating marks the game as rated, pays 100 coins and saves before opening the store
			// page. The scene then exits without offering an ad; any other id exits with one
			// allowed.
			if(t_id==0){
				c_Data.m_setRated(true);
				p_addCoins2(100);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
				p_exitScene2(false);
				return;
			}
			p_exitScene2(true);
			return;
		}
		if(t_popup==m_adDialog){
			// Id 0 records the click, pays any bonus and opens the advertised app page; id 1
			// snoozes the ad. After any id the scene exits with ads disabled.
			if(t_id==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else if(t_id==1){
				bb_.g_adManager.p_snoozeAd();
			}
			p_exitScene2(false);
			return;
		}
		if(t_popup==m_purchaseDialog){
			// Non-negative ids go to m_getSku as purchase ids; a negative id only restores the
			// help animation.
			if(t_id>=0){
				p_initPurchaseRequest(t_id);
			}else{
				m_tileArea.m_animatedHelpButton=true;
			}
			return;
		}
		if(t_popup==m_msgPopup){
			// Closing the message popup reopens the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	/**
	 * Keeps a single message popup, replacing its text when it already exists.
	 */
	public final void p_showPopup(String t_title,String t_msg){
		float t_h=p_safeHeight()*.44f;
		float t_w=p_safeHeight()*.33f;
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(t_h,t_w,t_title,t_msg,this,.15f);
			m_msgPopup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
		m_tileArea.m_animatedHelpButton=false;
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_transactionId,String t_orderId){
		// On success the counter is reloaded from the stored coin total rather than changed by a
		// delta. Results 3 and 2 show cancelled titles with their own messages, 1 shows nothing,
		// and any other result shows the error text at index 4.
		if(t_result==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
			return;
		}
		if(t_result==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			return;
		}
		if(t_result==1){
			m_tileArea.m_animatedHelpButton=true;
			return;
		}
		if(t_result==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			return;
		}
		p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
	}
}
