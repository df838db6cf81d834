/*
 * Receives popup button presses by index and requests to show or hide the shade.
 */
package com.valritor.connect;

interface c_IDialogCallback{
    public void p_onButtonPressed(c_Popup p_dialog,int p_btnIndex);
    public void p_showShade(boolean p_show);
}
