/*
 * Adapts a ResourceIdentifierCallback into a Kotlin function that maps each DataSpec to the
 * identifier the callback returns for it.
 */
package com.bitmovin.player.core.streams;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import kotlin.jvm.functions.Function1;

import jvm.KotlinLambda;

import app.core.Intrinsics;

public final class ResourceIdentifierMapper {
  public static final Function1<DataSpec, String> resourceIdentifierFor(ResourceIdentifierCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");

      // The local class captures callback, and its super(1) declares a one-argument function,
      // matching Function1.
      final class ResourceIdentifierLambda extends KotlinLambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                DataSpec dataSpec = (DataSpec) obj;
                Intrinsics.checkNotNullParameter(dataSpec, "it");

                String customKey = dataSpec.key;
                // Prefers the data spec's custom key and falls back to its URI string. The chosen
                // value is null-checked and passed to the callback.
                String resourceKey = customKey == null ? dataSpec.uri.toString() : customKey;
                Intrinsics.checkNotNull(resourceKey);
                // Example: a data spec whose key is null is resolved by its URI string, while one
                // with key k is resolved by k even if the URI differs.
                return callback.resolveIdentifier(resourceKey);
            }

            public ResourceIdentifierLambda() {
                super(1);
            }
        }

      return new ResourceIdentifierLambda();
   }
}
