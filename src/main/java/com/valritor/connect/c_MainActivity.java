/*
 * Application lifecycle hub: it registers itself as the director's activity and sets up the sound
 * manager from stored preferences. Each update forwards input and then the elapsed time to the
 * active scene. Rendering may skip frames when only invalidated drawing is enabled. Pause and
 * resume let the active scene veto the change and switch the update rate. A back press is held in
 * a flag that scenes read through p_isBackPressed during input handling and that is cleared after
 * each update.
 */
package com.valritor.connect;

class c_MainActivity extends c_App
{
	boolean m__isPaused = false;
	int m__lastUpdateTime = 0;
	boolean m__isBackPressed = false;
	float m__accelerator = 1.0f;
	
	public final c_MainActivity m_MainActivity_new()
	{
		super.m_App_new();
		bb_director.g_activity = this;
		return this;
	}
	
	@Override
	public int p_OnCreate()
	{
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);

		bb_director.g_soundManager = new c_SoundManager().m_SoundManager_new();
		
		// Initializes the sound manager from the stored preferences
 		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled", true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled", true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume", 1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume", 1.0f));
 
		// The scroll threshold is 1% of the longer device side; for a 1920-pixel side it is 19.2.
		bb_director.g_scrollThreshold = bb_math.g_Max(bb_app.g_DeviceHeight(), bb_app.g_DeviceWidth()) * 0.01f;

		return 0;
	}
		
	public final void p_pause(boolean pauseMusic)
	{
		if (m__isPaused) {
			return;
		}
		
		// Notify the active scene
		boolean allowPause = true;
		if (bb_director.g_activeScene != null) {
			// The scene may veto the pause by returning false, in which case nothing changes and
			// the app is not marked paused.
			allowPause = bb_director.g_activeScene.p_onPause();
		}
		if (!allowPause) {
			return;	
		}
		
		m__isPaused = true;
		
		if (bb_director.g_soundManager != null) {
			if (pauseMusic) {
				// The music state is synced before pausing.
				bb_director.g_soundManager.p_syncMusicState();
				bb_director.g_soundManager.p_pauseMusic();
			}
		}
		
		// The lower paused rate reduces how often update and render run until resume restores the
		// normal rate.
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
	}
	
	@Override
	public final int p_OnSuspend()
	{
		p_pause(true);
		return 0;
	}
	
	public final void p_resume(boolean resumeMusic)
	{
		if (!m__isPaused) {			
			return;
		}
		
		// Notify the active scene
		boolean allowResume = true;
		if (bb_director.g_activeScene != null) {
			// If the scene refuses to resume, the app stays paused, but a redraw is still
			// requested below.
			allowResume = bb_director.g_activeScene.p_onResume();
		}
		if (allowResume) {
			m__isPaused = false;
			
			if (bb_director.g_soundManager != null) {
				if (resumeMusic) {
					bb_director.g_soundManager.p_resumeMusic();
				}
			}
			
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		
		// Force a redraw
		bb_director.g_invalidated = true;
	}

	@Override
	public final int p_OnResume()
	{
		// Resetting the timestamp keeps the time spent suspended from being reported to the scene
		// as one huge elapsed step on the next update.
		m__lastUpdateTime = bb_app.g_Millisecs();
		
		p_resume(true);
		
		bb_director.g_invalidated = true;
		return 0;
	}
	
	@Override
	public final int p_OnResize()
	{
		// Give the new layout info to the scene
		if (bb_director.g_activeScene != null) {
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		
		// Give the new layout info to all scenes in the stack
		if (bb_director.g_sceneStack != null) {
			for (int i = 0; i < bb_director.g_sceneStack.p_Size(); i++) {
				bb_director.g_sceneStack.p_Get2(i).p_onLayoutChanged();
			}
		}
		
		return 0;

	}
	
	public final void p_exitApp()
	{
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}

	@Override
	public final int p_OnClose()
	{
		p_exitApp();
		return 0;
	}

	@Override
	public final int p_OnBack()
	{
		if (bb_director.g_activeScene != null) {
			
			// Warn the active scene about this
			m__isBackPressed = true;
			
		} else {
			
			// No scene active hence exit the application
			p_exitApp();
		}
		return 0;

	}
		
	int m__drawCount = 0;
	@Override
	public final int p_OnUpdate()
	{
		bb_asyncevent.g_UpdateAsyncEvents();

		// Elapsed time is scaled by the accelerator while the clock advances by real time. For
		// example, 16 ms at 2.0 reports 32.
		int updateTime = bb_app.g_Millisecs() - m__lastUpdateTime;
		int updateElapsed = (int)(updateTime * m__accelerator);
		m__lastUpdateTime += updateTime;
						
		if (bb_director.g_activeScene != null) {
			// Input is still processed while paused. The back flag is then cleared, so a press
			// only lasts for the input pass of a single update.
			bb_director.g_activeScene.p_receiveInput();
		}
		m__isBackPressed = false;
		if (m__isPaused) {
			return 0;			
		}
		if (bb_director.g_activeScene != null) {
			bb_director.g_activeScene.p_update(updateElapsed);
		}
		return 0;
	}


	@Override
	public final int p_OnRender()
	{
		
		if (bb_director.g_activeScene != null) {
			// Give up to 300 frames a chance to redraw if the flag
			// has not been reset yet
			boolean mayDraw = true;
			if (bb_director.g_onlyDrawInvalidated) {
				// When only invalidated drawing is enabled, drawing continues for up to 300 frames
				// after the last invalidation. The counter restarts from 0 whenever the flag is
				// set again.
				mayDraw = bb_director.g_invalidated || m__drawCount < 300;
				if (bb_director.g_invalidated) {
					m__drawCount = 0;
				} else {
					if (m__drawCount < 300) {
						m__drawCount = m__drawCount + 1;
					}
				}
			}
			if (mayDraw) {
				bb_director.g_activeScene.p_draw();
				
				// Reset the invalidated flag after having drawn the scene
				bb_director.g_invalidated = false;
			}
		}
		
		return 0;
	}
	

	public final boolean p_isBackPressed(boolean keep)
	{
		boolean value = m__isBackPressed;
		// With keep false, reading the flag consumes it, so a second reader in the same frame sees
		// false.
		if (!keep) {
			m__isBackPressed = false;
		}
		return value;
	}
	
	public final void p_setBackPressed(boolean value)
	{
		m__isBackPressed = value;
	}
	

}
