/*
 * Holds one cached entry's module, type, value and times, and maps it to a ContentValues row whose
 * m_n column carries the encoded module name. encode turns text into UTF-8 bytes, XORs each byte
 * with a fixed value and Base64-encodes the result; decode undoes both steps. Records are built
 * from explicit fields, a bare module name, a ListTable (its scores joined by commas) or a
 * NestedTable (its text under defaultModule). getIds parses the comma form back into integers.
 */
package app.cache.model

import android.content.ContentValues
import android.text.TextUtils
import android.util.Base64
import app.schema2.ListTable
import app.schema3.NestedTable

/**
 * 表示一条缓存数据的元数据结构
 */
class CacheRecord {
    val moduleName: String  //该数据对应的模块
    var type: Int = 0 //数据类型
    /**
     * Every constructor assigns it, so it is set before any read.
     */
    lateinit var value: String //数据值
    var lastSyncTime: Long = 0  //数据最后更新时间
    var index: Int = 0
    @JvmField
    var updateTime: Long = 0

    companion object {
        /**
         * Mutable; a change affects getCurrentName and any record built later from a NestedTable.
         */
        var defaultModule = "module_m_b_a"

        /** The current module's name as stored in m_n. */
        @JvmStatic
        fun getCurrentName(): String = encode(defaultModule)

        fun encode(value: String) : String {
            val tmp = xor(value.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(tmp, Base64.DEFAULT)
        }

        /**
         * XOR with the same byte is its own inverse, so decoding encode's output returns the
         * original string.
         */
        fun decode(value: String) : String {
            val tmp = Base64.decode(value, Base64.DEFAULT)
            return String(xor(tmp), Charsets.UTF_8)
        }

        //二进制异或编码
        fun xor(array: ByteArray): ByteArray {
            val len = array.size
            for (index in 0 until len) {
                array[index] = array[index].toInt().xor(0x23).toByte()
            }
            return array
        }
    }

    constructor(moduleName: String, type: Int, value: String, lastSyncTime: Long, index: Int) {
        this.moduleName = moduleName
        this.type = type
        this.value = value
        this.lastSyncTime = lastSyncTime
        this.index = index
    }

    constructor(moduleName: String) {
        this.moduleName = moduleName
        this.value = ""
    }

    constructor(listTable: ListTable) {
        this.moduleName = listTable.name
        this.type = listTable.type
        this.index = listTable.rank
        this.updateTime = listTable.stamp

        val sb  = StringBuilder()
        val size = listTable.count
        // For example, a count of 2 with scores 5 and 7 gives "5,7"; a count of 0 leaves value
        // empty.
        for (index in 0 until size) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(listTable.getScore(index))
        }

        this.value = sb.toString()
    }

    constructor(nestedTable: NestedTable) {
        this.moduleName = defaultModule
        this.type = 0
        this.index = 0
        this.updateTime = 0

        this.value = nestedTable.text
    }

    override fun toString(): String {
        return super.toString()
    }

    /**
     * The module name is stored encoded; updateTime is not put.
     */
    fun toContentValues(): ContentValues {
        val value = ContentValues()
        value.put("m_n", encode(moduleName))
        value.put("c3", type)
        value.put("d", this.value)
        value.put("l_s_t", lastSyncTime)
        value.put("m_i", index)
        return value
    }

    /**
     *  将以逗号分隔的值解析为整数数组
     */
    fun getIds(): IntArray? {
        if (TextUtils.isEmpty(value)) {
            return null
        }
        // "1,2," gives [1, 2] because trailing empty pieces are dropped; a non-numeric piece makes
        // toInt throw.
        val array = Regex(",").split(value, 0).dropLastWhile { it.isEmpty() }
        val intArray = IntArray(array.size)
        for(i in array.indices) {
            intArray[i] = array[i].toInt()
        }
        return intArray
    }
}
