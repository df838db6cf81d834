/*
 * Builds and runs the title screen: a scaled background, a play button, a reset button with a
 * confirmation dialog, sound and language buttons, and a message popup for purchase results that
 * is created on first use. The constructor lays everything out and hides the buttons. p_onCreate
 * then starts a 200-unit timer, and when it completes p_onActionComplete decides whether reset is
 * offered and sets m_isInitialized, which gates touch input. p_receiveInput sends back presses and
 * touches to whichever dialog or popup is visible before the buttons, and the play and language
 * buttons replace this scene. The reset dialog reports back through p_onButtonPressed, and
 * purchase results arrive through p_onPurchaseComplete.
 */
package com.valritor.connect;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	c_Shade m_dlgShade=null;//Add this shade for the dialog
	c_TileButton m_playButton=null;
	c_SimpleButtonLocal m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	/**
	 * Decides whether the reset button appears when the buttons are shown. It is set from
	 * c_Data.m_allLevelsUnlocked() when the start-up timer completes and cleared once data is
	 * erased.
	 */
	boolean m_isResetVisible=false;
	
	c_TextPopup m_msgPopup=null;
	
	/**
	 * Stays false until the start-up timer completes, and until then p_receiveInput swallows every
	 * input that is not a back press.
	 */
	boolean m_isInitialized=false;
	
	/**
	 * Shows or hides the four buttons together. The reset button appears only when show is true
	 * and m_isResetVisible is set, so hiding never depends on that flag.
	 */
	public final void p_showButtons(boolean show){
		m_languageButton.p_visible2(show);
		m_soundButton.p_visible2(show);
		m_playButton.p_visible2(show);
		
		if(show){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		
		float scale=0.0f;
		c_Sprite bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.png", 1));
		// The larger of the two ratios makes the background cover the whole scene and crop one
		// axis. For example, a 1000x2000 scene and a 500x500 image give max(2,4)=4.
		scale=bb_math.g_Max2(p_width()/bg.p_width(), p_height()/bg.p_height());
		bg.p_resizeBy2(scale, true, true);
		bg.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild(bg);
		
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		
		m_playButton=new c_TileButton().m_TileButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase());
		// The smaller of the two ratios fits the play button within 10% of the safe height and 80%
		// of the width, whichever limit is tighter.
		scale=bb_math.g_Min2(p_safeHeight()*0.10f/m_playButton.p_height(), p_width()*0.80f/m_playButton.p_width());
		m_playButton.p_resizeBy2(scale, true, true);
		m_playButton.p_setPosition(p_width()*0.50f, p_safeTopY()+p_safeHeight()*0.35f);
		p_addChild(m_playButton);
		
		// Height unit for the reset button, whose width is six of these units.
		float unitH=p_safeHeight()*0.06f;
		
		m_resetButton=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(unitH*6, unitH,
				c_TextManager.m_reset[c_Data.m_language].toUpperCase(), bb_.g_comicFont, c_ImageManager.m_COLOR_WHITE,
				c_ImageManager.m_COLOR_E_RED, c_ImageManager.m_COLOR_E_RED_DARK, 0.2f);
		m_resetButton.p_setPosition(p_width()*0.50f, p_safeTopY()+p_safeHeight()*0.6f);
		p_addChild(m_resetButton);
		
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*0.36f, p_safeHeight()*0.4f,
				c_TextManager.m_reset[c_Data.m_language]+"?", this);
		m_resetDialog.p_setPosition(p_centerX(), p_safeTopY()+p_safeHeight()*0.45f);
		m_resetDialog.p_visible2(false);//Make it invisible by default
		p_addChild2(m_resetDialog,11);
		
		m_soundButton=new c_SoundButton().m_SoundButton_new(p_safeHeight()*0.065f);
		m_soundButton.p_setAnchorPoint(0, 0.5f);
		p_addChild(m_soundButton);
		
		m_languageButton=new c_LanguageButton().m_LanguageButton_new(bb_math.g_Min2(m_soundButton.p_height()*4.0f,
				p_width()*0.35f), m_soundButton.p_height());
		m_languageButton.p_setAnchorPoint(1, 1);
		m_languageButton.p_setPosition(p_width()*0.98f, p_safeBottomY()-p_width()*0.02f);
		p_addChild(m_languageButton);
		
		// This is placed after the language button is positioned so that the sound button's
		// vertical centre lines up with the language button's centre.
		m_soundButton.p_setPosition(p_width()*0.02f, m_languageButton.p_centerY());
		
		p_showButtons(false);//Hide all buttons until the start-up timer fires in p_onActionComplete
		return this;
	}
	
	@Override
	public final void p_onCreate(){
		//The buttons are hidden initially.
		//Let some time pass before showing them (see p_onActionComplete).
		
		c_Action action=new c_TimerAction().m_TimerAction_new(200, 0, this, false);
		p_addAction(action);
		
	}
	
	@Override
	public final boolean p_receiveInput(){
		// The base scene gets the first chance at input, and if it consumes the input nothing
		// below runs.
		if(super.p_receiveInput()) return true;
		
		// Back-style input is handled even before initialization. A visible reset dialog takes it
		// first, then a visible popup. Otherwise the app exits only when p_isBackPressed(false)
		// reports a press, and the input counts as consumed either way.
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			
			if(m_resetDialog!=null&&m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			
			if(m_msgPopup!=null&&m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			
			if(bb_director.g_activity.p_isBackPressed(false)) bb_director.g_activity.p_exitApp();
			return true;
		}
		
		if (!m_isInitialized) return true;//Not yet initialized so do not allow any interactions
		
		if(bb_input.g_TouchHit(0)!=0){
			
			// Open dialogs take the touch first, so buttons underneath cannot be pressed while a
			// dialog is visible.
			if(m_resetDialog!=null&&m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			
			if(m_msgPopup!=null&&m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			
			if(m_playButton.p_visible()&&m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				c_Scene scene=new c_LevelScene().m_LevelScene_new();
				bb_director.g_replaceScene(scene, true, true);
				return true;
			}
			
			// This branch does not return, so the same touch still reaches the sound and language
			// checks below.
			if(m_resetButton!=null&&m_resetButton.p_visible()&&m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				if(m_resetDialog!=null)m_resetDialog.p_show(true);
			}
			
			if(m_soundButton.p_receiveInput()) return true;
			
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				c_Scene scene=new c_LanguageScene().m_LanguageScene_new();
				bb_director.g_replaceScene(scene, true, true);
				return true;
			}
		}
		
		// Reached when there was no touch, or when the touch hit nothing that returns early,
		// including a touch that only opened the reset dialog.
		return false;
	}

	@Override
	public final void p_onButtonPressed(c_Popup dialog, int btnIndex){
		// Button index 0 confirms: it erases saved data and keeps the reset button hidden from
		// then on. Any index closes the dialog and shows the buttons again.
		if(dialog==m_resetDialog){
			if(btnIndex==0) {
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	
	@Override
	public final void p_showShade(boolean show){
		m_dlgShade.p_show(show);
	}
	
	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d source){
		//Called when the start-up timer finishes: show the buttons and allow input
		
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		
		m_isInitialized=true;
	}

	/**
	 * Creates the popup the first time and afterwards reuses it, only updating its text. It is
	 * added hidden, and p_show(true) then displays it in both cases.
	 */
	public final void p_showPopup(String title, String msg){
		if (m_msgPopup != null){
			m_msgPopup.p_setMsg(title, msg);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.44f, p_safeHeight()*0.33f, title, msg, this, 0.15f);
			m_msgPopup.p_setPosition(p_width()*0.5f, p_safeTopY()+p_safeHeight()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		
		m_msgPopup.p_show(true);
	}
	
	@Override
	public final void p_onPurchaseComplete(int status, c_Product prod, int failureReason, String errorMessage){
		
		// Statuses 0, 2 and 3 each pick their own m_iapMsg entry by status index, and 2 and 3
		// share the cancelled title. Any other status shows the error title with message index 4.
		if(status==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],
					c_TextManager.m_iapMsg[c_Data.m_language][status]);
		}else if(status==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],
					c_TextManager.m_iapMsg[c_Data.m_language][status]);
		}else if(status==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],
					c_TextManager.m_iapMsg[c_Data.m_language][status]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],
					c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	
	@Override
	public final void p_onRestorePurchasesComplete(int status, c_Product[] prods) {
	}
}
