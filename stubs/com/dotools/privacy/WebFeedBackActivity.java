package com.dotools.privacy;

/** Stand-in for the maker's page of the same name: see PageActivity. */
public class WebFeedBackActivity extends PageActivity {
}
