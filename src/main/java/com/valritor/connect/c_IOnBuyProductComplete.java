/*
 * Callback with a result code and the product after a purchase attempt.
 */
package com.valritor.connect;

interface c_IOnBuyProductComplete{
    public void p_OnBuyProductComplete(int p_iResult,c_Product p_product);
}
