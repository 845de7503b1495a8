package com.melsalio.android.activity;
