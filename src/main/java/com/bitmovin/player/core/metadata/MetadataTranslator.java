/*
 * Marks translators as Disposable without adding members; ScteMetadataTranslator implements it.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.Disposable;

public interface MetadataTranslator extends Disposable {

}
