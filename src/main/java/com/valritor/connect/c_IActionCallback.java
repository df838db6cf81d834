/*
 * Callback run when an action finishes, given the action and its node.
 */
package com.valritor.connect;

interface c_IActionCallback{
    public void p_onActionComplete(c_Action p_action,c_Node2d p_node);
}
