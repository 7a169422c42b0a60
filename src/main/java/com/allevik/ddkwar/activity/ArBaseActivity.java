package com.allevik.ddkwar.activity;

/**
 * Base of the AR course screen, which lays out its own bar.
 */
public abstract class ArBaseActivity extends BaseActivity {
}
