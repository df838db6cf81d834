/*
 * Shows a popup with a header, a grey sub-title label and a green OK button, and closes it when
 * the button is tapped. The constructor places the button before the label because the label's
 * vertical position is worked out from the button's top edge. p_receiveInput lets the base popup
 * handle a touch first. Only then does it test the OK button, hide the popup and report button
 * index 0 to the dialog callback.
 */
package com.valritor.connect;

class c_TextPopup extends c_Popup{
	
	c_SimpleButtonLocal m_okButton=null;
	c_Label m_helpLabel=null;
	
	public c_TextPopup(){		
	}
	
	public final c_TextPopup m_TextPopup_new(float w,float h,String head,String subTitle,c_IDialogCallback dialogCallback,float transitionTime){
		super.m_Popup_new(w,h,head,dialogCallback,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREY);
		
		// The target text height is 4% of the safe screen height, and dividing it by the small
		// font's own height gives the label scale that reaches it.
		float textH=c_UIGraphics.m_SAFE_HEIGHT()*0.04f;
		float textScale=textH/bb_uigraphics.g_smallFont.p_GetFontHeight();		
		m_helpLabel=new c_Label().m_Label_new(subTitle, bb_uigraphics.g_smallFont, textScale, 2, false, false, w*0.85f, 0, "");
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);

		
		float buttonH=m_headerBg.p_height()*1.1f;
		m_okButton=new c_SimpleButtonLocal().m_SimpleButtonLocal_new( buttonH*5, buttonH, c_TextManager.m_ok[c_Data.m_language].toUpperCase(), bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_E_GREEN,c_ImageManager.m_COLOR_E_GREEN_DARK,0.2f );
		m_okButton.p_setPosition(w*0.5f, h-m_headerBg.p_height()*1.5f);
		p_addChild(m_okButton);

		// The label sits past the header at 55% of the span between the header's height and the
		// button's top. For example, with a header 40 high whose bottom is at 40 and a button top
		// at 300, helpY = 40 + 260*0.55 = 183.
		float helpY=m_headerBg.p_bottom()+(m_okButton.p_top()-m_headerBg.p_height())*0.55f;
		m_helpLabel.p_setPosition(0.5f*w, helpY);
		
		
		return this;
	}
	
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	
	public final void p_setMsg(String head,String subTitle){
		m_helpLabel.p_setText(subTitle, "");
		m_headerLabel.p_setText(head,"");

	}
	

	@Override
	public final boolean p_receiveInput(){
		// A touch the base popup claims never reaches the OK button test.
		if( super.p_receiveInput() ){
			return true;
		}
		
		
		if( bb_input.g_TouchHit(0)!=0 ){
			if(  this.m_okButton.p_containsPoint( bb_input.g_TouchX(0),bb_input.g_TouchY(0)) ){
				bb_director.g_soundManager.p_playSound(0,-1,1);
				p_show(false);
				if( m_callback!=null ){
					m_callback.p_onButtonPressed(this,0);// OK
				}
				return true;
			}
		}
			
		return false;
	}

}
