package com.lanrovex.mobile.belbeza.activity.annual;

import com.draleno.module.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Expense claim application. Holds the two photo sets of the claim: the photos (gvPictures,
 * PhotoAdapter) and the tickets (gvTickets, PhotoGridAdapter, read through getTicketItems() and
 * getTicketUrls()). The item lists hold what the grids show, "default" being the add tile; the url
 * lists hold the uploaded addresses.
 */
public class ExpenseClaimApplyActivity extends BaseActivity {
    private final List<String> photoItems = new ArrayList<>();
    private final List<String> photoUrls = new ArrayList<>();
    private final List<String> ticketItems = new ArrayList<>();
    private final List<String> ticketUrls = new ArrayList<>();

    public List<String> getPhotoItems() {
        return photoItems;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    /** The ticket items shown in the ticket grid. */
    public List<String> getTicketItems() {
        return ticketItems;
    }

    /** The uploaded ticket addresses. */
    public List<String> getTicketUrls() {
        return ticketUrls;
    }
}
