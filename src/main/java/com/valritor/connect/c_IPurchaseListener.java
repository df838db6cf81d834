/*
 * Notified when a purchase ends, with status, product, error code and error text, and when a
 * restore ends.
 */
package com.valritor.connect;

interface c_IPurchaseListener{
    public void p_onPurchaseComplete(int p_statusCode,c_Product p_product,int p_errorCode,String p_errorText);
    public void p_onRestorePurchasesComplete(int p_statusCode,c_Product[] p_products);
}
