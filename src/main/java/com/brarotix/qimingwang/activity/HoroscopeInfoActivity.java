package com.brarotix.qimingwang.activity;

/**
 * A horoscope article: the same screen as ArticleActivity, opened from HoroscopeActivity.
 */
public class HoroscopeInfoActivity extends ArticleActivity {
}
