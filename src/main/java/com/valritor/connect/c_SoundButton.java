/*
 * Works as a round toggle button that flips the global sound setting when touched and swaps its
 * icon to match. The sized constructor builds the blue button and calls p_changeImage. That method
 * reads the sound manager's flag and passes the on or off image to p_setSoundImage; p_receiveInput
 * calls it again after each toggle.
 */
package com.valritor.connect;

class c_SoundButton extends c_RoundButtonLocal implements c_IUserInputReceiver
{
	public final c_SoundButton m_SoundButton_new(float t_sideLength){
		super.m_RoundButtonLocal_new(t_sideLength,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_E_BLUE_DARK);
		p_changeImage();
		return this;
	}
	c_Sprite m_soundImage=null;
	public final c_SoundButton m_SoundButton_new2(){
		super.m_RoundButtonLocal_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(p_visible()){
			if(bb_input.g_TouchHit(0)!=0){
				if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					// The click plays before the toggle and p_playSound skips while sound is off,
					// so it is heard only when switching sound off.
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
					p_changeImage();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_setSoundImage(c_Image t_image){
		if(m_soundImage==null){
			m_soundImage=(new c_Sprite().m_Sprite_new(t_image));
			// The first icon is scaled to 60% of the button height; later icons keep whatever
			// height the current one has.
			m_soundImage.p_resizeBy2(p_height()*0.6f/m_soundImage.p_height(),true,true);
			m_soundImage.p_setPosition(p_width()*0.5f,p_height()*0.52f);
			p_addChild(m_soundImage);
		}else{
			float t_oldHeight=m_soundImage.p_height();
			m_soundImage.p_setImage(t_image,true,true);
			m_soundImage.p_resizeBy2(t_oldHeight/m_soundImage.p_height(),true,true);
		}
	}
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setSoundImage(c_ImageManager.m_getCached("sound_on.png",1));
		}else{
			p_setSoundImage(c_ImageManager.m_getCached("sound_off.png",1));
		}
	}
}
