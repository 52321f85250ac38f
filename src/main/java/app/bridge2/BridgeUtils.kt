/*
 * Gathers static helpers in one companion object and exposes small adapter instances for the
 * implemented interfaces. The touch helpers turn a TouchEventData into per-pointer React Native
 * maps, then into one array plus the indices of changed pointers for
 * RCTEventEmitter.receiveTouches. keysetHandle is shared state: initTinkKeyset fills it once and
 * returns early on later calls. newPowerOfTwoArray creates a bucket table that readArrayValue and
 * writeArrayValue access whatever its element width, and findEntryIndex walks and unlinks chains
 * through that table. detectCpuArchitecture reads the first .so file under the app's lib
 * directory, falls back to system properties, and logs the result through logArchDebugInfo.
 */
@file:Suppress("INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package app.bridge2

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import app.core.AdRequestConfig
import app.core.Catalogue
import app.core.CatalogueRegistry
import app.core.DefaultHandler
import app.core.Equality
import app.core.EventLogger
import app.core.FlagConfig
import app.core.Flags
import app.core.KeyTypeConfig
import app.core.KeyTypeEntry
import app.core.KeysetData
import app.core.KeysetLoader
import app.core.KeysetParser
import app.core.LoadedKeyset
import app.core.MessageInfo
import app.core.PatternFileFilter
import app.core.Task
import app.core.ValueConsumer
import app.core2.Pairs
import app.core2.ValueTransform
import app.crypto.ValueSupplier
import app.crypto.ValueSupplierDefaults
import app.sensor.SensorUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.google.gson.internal.q_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import loader.NativeLoaderDelegate
import random.SharedRandom
import settings.SettingsProvider
import touch.TouchEventData
import i.TouchEventNames
import v4.LibraryLoader
import view.zorder.ScreenMetrics
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.HashSet
import java.util.regex.Pattern
import java.util.ArrayList
import java.util.Arrays

/**
 * Shared static helpers; the instances implement several small callback interfaces.
 */
class BridgeUtils :
    q_2,
    NativeLoaderDelegate,
    ValueSupplier,
    ValueConsumer,
    ValueTransform,
    LibraryLoader {
    /**
     * Each instance field holds a separate BridgeUtils object; keysetHandle stays null until
     * initTinkKeyset loads a keyset, after which that method returns true without reloading.
     */
    companion object {
        @JvmField val touchInstance = BridgeUtils()

        @JvmField val abiInstance = BridgeUtils()

        @JvmField val pool = DefaultHandler(1)

        @JvmField val keysetInstance = BridgeUtils()

        @JvmField val utilInstance = BridgeUtils()

        @JvmField val nativeInstance = BridgeUtils()

        @JvmField val authInstance: BridgeUtils = BridgeUtils()

        @JvmField var keysetHandle: LoadedKeyset? = null

        /**
         * Emits one value and then always throws AbortFlowException bound to this collector, so
         * the surrounding collection ends right after that value; the function never returns
         * normally.
         */
        @JvmStatic
        suspend inline fun collectFlow(collector: FlowCollector<Any?>, value: Any?) {
            collector.emit(value)
            throw AbortFlowException(collector)
        }

        /**
         * Builds one map per pointer. page values are the raw pointer coordinates divided by
         * screen density, while location values shift each pointer by the gap between the primary
         * coordinate and the view position. Example: getX() 300 and viewX 100 give offset 200, so
         * a pointer at 350 gets locationX 150, stored as 75 at density 2.
         */
        @JvmStatic
        fun createTouchMaps(touchEvent: TouchEventData): Array<WritableMap> {
            val event: MotionEvent = touchEvent.motionEvent()
            val pointerCount: Int = event.getPointerCount()
            val touchMaps: Array<WritableMap?> = arrayOfNulls<WritableMap>(pointerCount)
            val offsetX: Float = event.getX() - touchEvent.viewX
            val offsetY: Float = event.getY() - touchEvent.viewY
            for (i in 0..<pointerCount) {
                val touch: WritableMap = Arguments.createMap()
                touch.putDouble("pageX", (event.getX(i) / ScreenMetrics.metrics.density).toDouble())
                touch.putDouble("pageY", (event.getY(i) / ScreenMetrics.metrics.density).toDouble())

                val locationX: Float = event.getX(i) - offsetX
                val locationY: Float = event.getY(i) - offsetY
                touch.putDouble("locationX", (locationX / ScreenMetrics.metrics.density).toDouble())
                touch.putDouble("locationY", (locationY / ScreenMetrics.metrics.density).toDouble())

                touch.putInt("targetSurface", touchEvent.surfaceId)
                touch.putInt("target", touchEvent.targetTag)
                touch.putDouble("timestamp", touchEvent.timestamp.toDouble())
                touch.putDouble("identifier", event.getPointerId(i).toDouble())
                touchMaps[i] = touch
            }
            // Every slot is filled by the loop, so the non-null assertion holds; an event with
            // zero pointers yields an empty array.
            return touchMaps.map { it!! }.toTypedArray()
        }

        /**
         * Null entries are skipped; with copy true the array receives map.copy() rather than the
         * caller's own map.
         */
        @JvmStatic
        fun createTouchArray(copy: Boolean, vararg maps: WritableMap?): WritableArray? {
            val array: WritableArray? = Arguments.createArray()
            for (map in maps) {
                if (map == null) {
                    continue
                }
                val added = if (copy) map.copy() else map
                array?.pushMap(added)
            }
            return array
        }

        /**
         * Tokens are split on single spaces and lowercased. Example: "Profile Email" becomes
         * "profile email openid", and an empty string becomes "openid" because the lone empty
         * token is trimmed away after joining.
         */
        @JvmStatic
        fun addOpenIdScope(scope: String): String {
            val normalizedScopes = scope.split(" ").map { it.lowercase() }
            return if ("openid" !in normalizedScopes) {
                val allScopes = normalizedScopes.plus("openid")
                allScopes.joinToString(" ").trim()
            } else {
                // When any token already equals openid ignoring case, the input is returned
                // untouched, keeping its original case and spacing.
                scope
            }
        }

        /**
         * Both arguments must be non-null, since the !! assertions throw otherwise.
         */
        @JvmStatic
        fun emitTouchEvent(emitter: RCTEventEmitter?, touchEvent: TouchEventData?): Unit {
            val touchEventType: Int = touchEvent!!.touchEventType
            androidx.core.app.c_2.b(touchEventType)
            val touchMaps: Array<WritableMap> = createTouchMaps(touchEvent)
            val touchEventArr: WritableArray? = createTouchArray(false, *touchMaps)
            val event: MotionEvent = touchEvent.motionEvent()
            val indicesArray: WritableArray? = Arguments.createArray()
            // Types 3 and 4 report every pointer index as changed, types 1 and 2 report only the
            // pointer at getActionIndex(), and any other type throws a RuntimeException naming the
            // action.
            when (touchEventType) {
                3,
                4 -> {
                    run {
                        var i = 0
                        while (i < event.getPointerCount()) {
                            indicesArray?.pushInt(i)
                            i++
                        }
                    }
                }
                1,
                2 -> {
                    val actionIndex: Int = event.getActionIndex()
                    indicesArray?.pushInt(actionIndex)
                }
                else ->
                    throw RuntimeException(
                        androidx.room.a_2
                            .b("Unknown touch type: ")
                            .append(TouchEventNames.touchActionName(touchEventType))
                            .toString()
                    )
            }
            emitter!!.receiveTouches(TouchEventNames.touchEventName(touchEventType), touchEventArr, indicesArray)
        }

        /**
         * Chooses the array type from size alone: up to 256 a ByteArray, up to 65536 a ShortArray,
         * above that an IntArray. Example: 8 gives ByteArray(8) and 1024 gives ShortArray(1024). A
         * size below 2, above 2^30 or not a power of two fails require with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun newPowerOfTwoArray(size: Int): Any {
            require(size >= 2 && size <= 1 shl 30 && Integer.highestOneBit(size) == size) {
                SensorUtils.formatLabel(
                    52,
                    "must be power of 2 between 2^1 and 2^30: ",
                    size,
                )
            }
            return if (size <= 1 shl 8) ByteArray(size) else
                if (size <= 1 shl 16) ShortArray(size) else IntArray(size)
        }

        /**
         * The keyset text comes from the keyset flag; an empty flag counts as absent, and then a
         * method looked up on config is invoked with a null receiver to supply it. Returns false
         * when no text is found, when decoding throws IllegalArgumentException, or when
         * registration or loading throws GeneralSecurityException; exceptions from the reflective
         * invoke are not caught and propagate to the caller.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun initTinkKeyset(config: AdRequestConfig?): Boolean {
            if (keysetHandle != null) {
                return true
            }
            var jsonKeyset = FlagConfig.instance.values.getString(Flags.keysetFlag)
            if (jsonKeyset.isNullOrEmpty()) {
                jsonKeyset = null
            }
            if (jsonKeyset == null && config != null) {
                val method = config.findMethod(
                    "wC9I8kYd+RKAHfQkBEAJYQw7avQUH+U9s6BQ/SJiEcKjDl2sT+FDEb6J3VYVY+ui",
                    "FSkZmgTbP/gL1jHU7M+TcfgVpePk57vWMdHk6knGCa4=",
                )
                val result = if (method != null) method.invoke(null) as String? else null
                jsonKeyset = result
            }
            if (jsonKeyset == null) {
                return false
            }
            val keysetBytes: ByteArray =
                try {
                    MessageInfo.decode(jsonKeyset, true)
                } catch (e: IllegalArgumentException) {
                    return false
                }
            return try {
                val keysetBinary: KeysetData = KeysetParser.parse(keysetBytes)
                var key: KeyTypeEntry
                // Each key type entry must carry a type URL, primitive name and catalogue name, or
                // the whole call returns false. Entries using one of the eight Tink catalogue
                // names below are skipped; any other catalogue gets its wrapper and its manager
                // registered before the keyset is loaded.
                for (entry in KeyTypeConfig.current.entries()) {
                    key = entry
                    if (key.typeUrl().isEmpty()) {
                        throw GeneralSecurityException("Missing type_url.")
                    }
                    if (key.primitiveName().isEmpty()) {
                        throw GeneralSecurityException("Missing primitive_name.")
                    }
                    if (key.catalogueName().isEmpty()) {
                        throw GeneralSecurityException("Missing catalogue_name.")
                    }
                    if (
                        key.catalogueName() == "TinkAead" ||
                        key.catalogueName() == "TinkMac" ||
                        key.catalogueName() == "TinkHybridDecrypt" ||
                        key.catalogueName() == "TinkHybridEncrypt" ||
                        key.catalogueName() == "TinkPublicKeySign" ||
                        key.catalogueName() == "TinkPublicKeyVerify" ||
                        key.catalogueName() == "TinkStreamingAead" ||
                        key.catalogueName() == "TinkDeterministicAead"
                    ) {
                        continue
                    }
                    val catalogue: Catalogue<*> = CatalogueRegistry.getCatalogue(key.catalogueName())
                    CatalogueRegistry.registerWrapper(catalogue.wrapper())
                    CatalogueRegistry.registerManager(catalogue.manager(), key.registrationOption())
                }
                keysetHandle = KeysetLoader.load(keysetBinary)
                // keysetHandle is assigned even when load returns null, so the result reports
                // whether a handle now exists, and a null result lets a later call try again.
                keysetHandle != null
            } catch (e: GeneralSecurityException) {
                false
            }
        }

        /**
         * Returns 1 for unsupported, or 3, 5, 6 or 7, which the label table below names ARM7, X86,
         * ARM64 and X86_64. The value 1000 marks that no lib directory or no .so file was found,
         * and only in that case are system properties consulted.
         */
        @JvmStatic
        fun detectCpuArchitecture(context: Context, vq: EventLogger): Int {
            var carch = 1000
            val appBaseDir: File = File(File(context.applicationInfo.dataDir), "lib")
            if (!appBaseDir.exists()) {
                vq.log(5017, "No lib/")
            } else {
                val files = appBaseDir.listFiles(PatternFileFilter(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)))
                if (files != null && files.isNotEmpty()) {
                    try {
                        FileInputStream(files[0]).use { fis ->
                            val buffer = ByteArray(0x14)
                            // Reading fewer than 20 bytes yields 1 without logging and without the
                            // system property fallback.
                            if (fis.read(buffer) == 0x14) {
                                // A value of 2 in byte 5 is treated as unsupported outright,
                                // before the two bytes below are read.
                                if (buffer[5].toInt() == 2) {
                                    logArchDebugInfo(buffer, null, vq)
                                    carch = 1
                                } else {
                                    // Bytes 0x12 and 0x13 form a 16-bit value with byte 0x12 as
                                    // the low byte. Example: 0xB7 at 0x12 and 0x00 at 0x13 give
                                    // 183, which maps to 6, labeled ARM64.
                                    val hi = buffer[0x13].toInt() and 0xff
                                    val lo = buffer[0x12].toInt() and 0xff
                                    val chipType = ByteBuffer.wrap(byteArrayOf(hi.toByte(), lo.toByte())).short.toInt()
                                    when (chipType) {
                                        3 -> carch = 5
                                        40 -> carch = 3
                                        62 -> carch = 7
                                        183 -> carch = 6
                                        else -> {
                                            logArchDebugInfo(buffer, null, vq)
                                            carch = 1
                                        }
                                    }
                                }
                            } else {
                                carch = 1
                            }
                        }
                    } catch (e: IOException) {
                        logArchDebugInfo(null, e.toString(), vq)
                        carch = 1
                    }
                } else {
                    vq.log(5017, "No .so")
                }
            }
            if (carch == 1000) {
                // An os.arch of i686 or armv71 is used as it stands. Any other value is replaced
                // by the first entry of Build.SUPPORTED_ABIS, found by reflection, or by CPU_ABI
                // and then CPU_ABI2 when that field is missing or empty.
                val archSet: MutableSet<String?> = HashSet(MutableList(2) { if (it == 0) "i686" else "armv71" })
                var devArch = System.getProperty("os.arch")
                if (TextUtils.isEmpty(devArch) || !archSet.contains(devArch)) {
                    var supported = false
                    try {
                        val supportedAbisField = Build::class.java.getField("SUPPORTED_ABIS")
                        val abis = supportedAbisField.get(null) as Array<String?>?
                        if (abis != null && abis.isNotEmpty()) {
                            devArch = abis[0]
                            supported = true
                        }
                    } catch (e: NoSuchFieldException) {
                        vq.logError(2024, 0L, e)
                    } catch (e: IllegalAccessException) {
                        vq.logError(2024, 0L, e)
                    }
                    if (!supported) {
                        devArch = Build.CPU_ABI ?: Build.CPU_ABI2
                    }
                }
                // Names are matched ignoring case. For example arm64-v8a gives 6, and x86 or i686
                // gives 5, while an empty or unknown name is logged and gives 1.
                carch =
                    when {
                        TextUtils.isEmpty(devArch) -> {
                            logArchDebugInfo(null, "Empty dev arch", vq)
                            1
                        }
                        devArch.equals("i686", ignoreCase = true) ||
                            devArch.equals("x86", ignoreCase = true) -> 5
                        devArch.equals("x86_64", ignoreCase = true) -> 7
                        devArch.equals("arm64-v8a", ignoreCase = true) -> 6
                        devArch.equals("armeabi-v7a", ignoreCase = true) ||
                            devArch.equals("armv71", ignoreCase = true) -> 3
                        else -> {
                            logArchDebugInfo(null, devArch, vq)
                            1
                        }
                    }
            }
            val archLabel =
                when (carch) {
                    1 -> "UNSUPPORTED"
                    3 -> "ARM7"
                    5 -> "X86"
                    6 -> "ARM64"
                    7 -> "X86_64"
                    else -> "null"
                }
            vq.log(5018, archLabel)
            return carch
        }

        /**
         * Reads a slot as an unsigned value, so byte and short tables can hold values above 127 or
         * 32767. Example: a byte stored as -1 reads back as 255. Anything that is not a byte or
         * short array must be an IntArray, or the cast throws.
         */
        @JvmStatic
        fun readArrayValue(o: Any?, i1: Int): Int =
            when (o) {
                is ByteArray -> o[i1].toInt() and 255
                is ShortArray -> o[i1].toInt() and 65535
                else -> (o as IntArray)[i1]
            }

        /**
         * Truncates the value to the table's element width, and readArrayValue restores it. For
         * example, 200 written to a ByteArray is stored as -56 and reads back as 200.
         */
        @JvmStatic
        fun writeArrayValue(o: Any?, i1: Int, i2: Int) {
            when (o) {
                is ByteArray -> o[i1] = i2.toByte()
                is ShortArray -> o[i1] = i2.toShort()
                else -> (o as IntArray)[i1] = i2
            }
        }

        /**
         * Builds one semicolon-separated record and logs it as a single event. The record holds
         * os.arch, SUPPORTED_ABIS when reflection finds it, CPU_ABI, CPU_ABI2, the raw header
         * bytes when given and the extra message when given. Reflection failures are ignored so
         * the record is still sent.
         */
        @JvmStatic
        fun logArchDebugInfo(bs: ByteArray?, s: String?, vq: EventLogger) {
            val dbg =
                androidx.room.a_2
                    .b("os.arch:")
                    .append(System.getProperty("os.arch"))
                    .append(";")

            try {
                val field = Build::class.java.getField("SUPPORTED_ABIS")
                val str = field.get(null) as Array<String?>?
                if (str != null) {
                    dbg.append("supported_abis:").append(Arrays.toString(str)).append(";")
                }
            } catch (e: NoSuchFieldException) {

            } catch (e: IllegalAccessException) {

            }
            dbg.append("CPU_ABI:")
                .append(Build.CPU_ABI)
                .append(";CPU_ABI2:")
                .append(Build.CPU_ABI2)
                .append(";")
            bs?.let { dbg.append("ELF:").append(it.contentToString()).append(";") }
            if (s != null) {
                androidx.concurrent.futures.c_2.c(dbg, "dbg:", s, ";")
            }
            vq.log(4007, dbg.toString())
        }

        /**
         * Finds the entry whose key matches, and whose value also matches when values is non-null,
         * unlinks it from its bucket chain, and returns its index, or -1 when the bucket is empty
         * or nothing matches. Table slots and chain links store an entry index plus one, with 0
         * meaning end of chain. Each nextTable slot packs hash bits above mask with the next link
         * in the bits mask covers.
         */
        @JvmStatic
        fun findEntryIndex(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            nextTable: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?,
        ): Int {
            val normalizedHash = com.facebook.imageformat.d_2.u(key)
            val bucketIndex = normalizedHash and mask
            var link = readArrayValue(table, bucketIndex)
            if (link == 0) return -1

            // Comparing the stored upper hash bits first avoids calling Equality.equal whenever
            // those bits differ.
            val upperBits = normalizedHash and mask.inv()
            var previousIndex = -1

            while (true) {
                val index = link - 1
                val entryBits = nextTable[index]
                val walkKeysMatch = (entryBits and mask.inv()) == upperBits && Equality.equal(key, keys[index])
                val walkValuesMatch = walkKeysMatch && (values == null || Equality.equal(value, values[index]))

                // Example with mask 7: hash 0x2B picks bucket 3 and upper bits 0x28. If table[3]
                // is 5, entry 4 is checked; with nextTable[4] equal to 0x2A and a matching key,
                // table[3] becomes 2, the link to entry 1, and 4 is returned.
                if (walkKeysMatch && walkValuesMatch) {
                    val nextLink = entryBits and mask
                    if (previousIndex == -1) {
                        writeArrayValue(table, bucketIndex, nextLink)
                    } else {
                        // Rewrites only the link bits of the previous entry and keeps its stored
                        // hash bits, so the matched entry drops out of the chain.
                        nextTable[previousIndex] = (nextTable[previousIndex] and mask.inv()) or (nextLink and mask)
                    }
                    return index
                }

                link = entryBits and mask
                previousIndex = index
                if (link == 0) return -1
            }
        }
    }

    /**
     * Returns the value held by SettingsProvider's snapshot at the moment of the call.
     */
    override fun get(): Any? {
        val defaults = ValueSupplierDefaults.config
        return SettingsProvider.instance.snapshot().value()
    }

    /**
     * Pairs the given string under the key adsid; a non-String argument throws ClassCastException.
     */
    override fun apply(o: Any?): Any {
        val random = SharedRandom.random
        return Pairs.create("adsid", o as String)
    }

    /**
     * Calls execute on the given Task; any other argument type throws ClassCastException.
     */
    override fun accept(o: Any?) {
        (o as Task).execute()
    }

    /**
     * System.loadLibrary throws UnsatisfiedLinkError when loading fails, so this either returns
     * true or throws.
     */
    override fun loadLibrary(s: String?): Boolean {
        System.loadLibrary(s)
        return true
    }

    /**
     * Returns a new empty list on every call.
     */
    override fun d(): Any = ArrayList<Any>()
}
