package com.bitmovin.player.reactnative
