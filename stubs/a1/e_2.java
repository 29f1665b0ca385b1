package a1;

import com.android.billingclient.api.d_2;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener, under a shrunk name.
 */
public interface e_2 {
    void a(d_2 billingResult, List<com.android.billingclient.api.e_2> productDetailsList);
}
