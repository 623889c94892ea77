/*
 * Models one health-measurement row, keyed by the numeric id, that can be parceled between Android
 * components and is filled in through mutable properties. initBaseData sets the display name,
 * unit, key and input type, and for most ids calls refreshScope to load the reference range into
 * lowerlimit, upperlimit and scope. Id 16 instead gets its range from refreshBasalMetabolicScope,
 * which needs a positive weight. setValue then stores the formatted reading and, only when both
 * limits are positive, runs setValueStatus to write identifier (0 normal, 1 low, 2 high) and
 * status (severity). progress and statusName read that shared state, so the range must be set
 * before setValue or the reading is never classified.
 */
package com.melranor.personal.entity

import android.os.Parcelable
import android.text.InputType
import com.jalravex.common.base.app.BaseApp
import com.melranor.personal.R
import kotlinx.parcelize.Parcelize
import kotlin.math.max
import kotlin.math.min

@Parcelize
data class MemberDetectionItemEntity(
        var identifier: Int? = -1,
        var name: String? = null,
        var lowerlimit: Float? = null,
        var upperlimit: Float? = null,
        var scope: String? = null,
        var submitStatus: Number? = null,
        var status: Number? = null,
        var originalStatus: Number? = null,
        var value: String? = null,//值拼单位
        var valuestring: String? = null,//值
        var unit: String? = null,
        val id: Int = -1,//基础类型id
        var key: String = "",
        var stateKey: String = "",
        var inputType: Int = InputType.TYPE_CLASS_NUMBER,
        val must: Boolean = true,
        var num: Int = 3,
) : Parcelable {
    /**
     * Drops a zero fraction before formatting. For example, 72.0 with unit "kg" gives valuestring
     * "72" and value "72kg", while 72.5 gives "72.5" and "72.5kg". The classification step runs
     * only when isProgress reports both limits positive, so items with no range keep whatever
     * identifier and status they already had.
     */
    fun setValue(value: Float, age: Int, gender: Int) {
        // The shadowing local is an Int when the fraction is exactly zero and a Float otherwise,
        // and that type decides whether the string template prints a trailing ".0".
        val value = if (value - value.toInt() == 0f) value.toInt() else value
        valuestring = "$value"
        this.value = "${value}${unit}"
        if (isProgress())
            setValueStatus(age, gender)
    }

    /**
     * Maps the stored reading to identifier and status using hard-coded bands per id and, for some
     * ids, sex and age. Sex 1 selects one threshold set and any other value selects the second
     * set. It is reached only through setValue after isProgress passed, which guarantees non-null
     * positive limits for the lowerlimit!! and upperlimit!! reads in ids 25 to 28. Ids with no
     * case here, such as 8, 9, 17 and 19, leave both fields unchanged.
     */
    private fun setValueStatus(age: Int, gender: Int) {


        // Reparses the string written by setValue rather than using the Float argument. If it does
        // not parse, the item is marked normal with status 1 and classification stops.
        val value = this.valuestring?.toFloatOrNull() ?: run {
            this.identifier = 0//0.正常1.偏低2.偏高
            this.status = 1
            return
        }
        when (id) {
            // Each boundary belongs to the band above it. For example, 18.5 is normal, 22 is
            // normal, 25 or 27 is high with status 1, and 30 or 31 is high with status 2.
            10 -> {
                //BMI
                if (value >= 30) {
                    this.identifier = 2
                    this.status = 2
                } else if (value >= 25) {
                    this.identifier = 2
                    this.status = 1
                } else if (value >= 18.5) {
                    this.identifier = 0
                    this.status = 1
                } else {
                    this.identifier = 1
                    this.status = 1
                }
            }
            // The age split is below 30 versus 30 and up. With sex 1 and age 25, a reading of 23
            // passes the 21 check and becomes identifier 2 with status 1, and 26 or more becomes
            // status 2. The normal band starts at the lowerlimit that refreshScope sets for the
            // same sex and age and ends just below its upperlimit, so a reading equal to
            // upperlimit counts as high.
            11 -> {
                //脂肪率	1	女	30岁以下（>=21.0%偏高	>=26.0%严重偏高	10.0%-20.9%正常	<10.0%偏低）
                //脂肪率	2	女	30岁以上（>=22.0%偏高	>=27.0%严重偏高	11-21.9正常	<11%偏低）
                //脂肪率	3	男	30岁以下（>=31.0%偏高	>=38.0%严重偏高	20.0%-30.9%正常	<20.0%偏低）
                //脂肪率	4	男	30岁以上（>=32.0%偏高	>=39.0%严重偏高	21-31.9正常	<21%偏低）
                when (gender) {
                    1 -> {
                        if (age < 30) {
                            if (value >= 26) {
                                this.identifier = 2
                                this.status = 2
                            } else if (value >= 21) {
                                this.identifier = 2
                                this.status = 1
                            } else if (value >= 10) {
                                this.identifier = 0
                                this.status = 1
                            } else {
                                this.identifier = 1
                                this.status = 1
                            }
                        } else {
                            if (value >= 27) {
                                this.identifier = 2
                                this.status = 2
                            } else if (value >= 22) {
                                this.identifier = 2
                                this.status = 1
                            } else if (value >= 11) {
                                this.identifier = 0
                                this.status = 1
                            } else {
                                this.identifier = 1
                                this.status = 1
                            }
                        }
                    }
                    else -> {
                        if (age < 30) {
                            if (value >= 38) {
                                this.identifier = 2
                                this.status = 2
                            } else if (value >= 31) {
                                this.identifier = 2
                                this.status = 1
                            } else if (value >= 20) {
                                this.identifier = 0
                                this.status = 1
                            } else {
                                this.identifier = 1
                                this.status = 1
                            }
                        } else {
                            if (value >= 39) {
                                this.identifier = 2
                                this.status = 2
                            } else if (value >= 32) {
                                this.identifier = 2
                                this.status = 1
                            } else if (value >= 21) {
                                this.identifier = 0
                                this.status = 1
                            } else {
                                this.identifier = 1
                                this.status = 1
                            }
                        }
                    }
                }
            }
            // There is no low band: anything under 9, including readings below the lowerlimit of 1
            // set in refreshScope, is normal. A reading from 9 up to 14 is high with status 1, and
            // 14 or more is high with status 2.
            12 -> {
                //内脏脂肪
                if (value >= 14) {
                    this.identifier = 2
                    this.status = 2
                } else if (value >= 9) {
                    this.identifier = 2
                    this.status = 1
                } else {
                    this.identifier = 0
                    this.status = 1
                }
            }
            // For ids 13, 14, 15 and 18, the two thresholds equal the lowerlimit and upperlimit
            // that refreshScope assigns for the same sex branch, and the only high level is status
            // 1. Example for sex 1: 6.9 is low, 7 is normal and 15 is high. With any other sex the
            // band is 11 to below 17.
            13 -> {
                //皮下脂肪率	1	女	（>=17.0%偏高	11-16.9%正常	<11%偏低）
                //皮下脂肪率	2	男	（>=15.0%偏高	7-14.9%正常	<7.0%偏低）
                when (gender) {
                    1 -> {
                        if (value >= 15) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 7) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                    else -> {
                        if (value >= 17) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 11) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                }
            }
            // With sex 1, a reading from 55 up to below 65 is normal and 65 or more is high. With
            // any other sex the normal band is 45 to below 60.
            14 -> {
                //水含量
                when (gender) {
                    1 -> {
                        if (value >= 65) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 55) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                    else -> {
                        if (value >= 60) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 45) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                }
            }
            // With sex 1 the normal band is 40 up to below 60. With any other sex it is 30 up to
            // below 50, and 50 already counts as high.
            15 -> {
                //肌肉量	1	女	（>=50.0%偏高	30-49.9%正常	<30%偏低）
                //肌肉量	2	男	（>=60.0%偏高	40-59.9%正常	<40%偏低）
                when (gender) {
                    1 -> {
                        if (value >= 60) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 40) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                    else -> {
                        if (value >= 50) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 30) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                }
            }

            // Compares only against the lowerlimit computed by refreshBasalMetabolicScope and has
            // no high band. If lowerlimit is null, nothing is written. Example: with lowerlimit
            // 1597, a reading of 1500 gives identifier 1 and 1600 gives 0.
            16 -> {
                //基础代谢，无下限时不判定
                lowerlimit?.let { lower ->
                    if (lower != 0f && value >= lower) {
                        this.identifier = 0
                        this.status = 1
                    } else {
                        this.identifier = 1
                        this.status = 1
                    }
                }
            }
            // With sex 1 the normal band is 16 up to below 18. With any other sex it is 14 up to
            // below 16.
            18 -> {
                //蛋白率
                when (gender) {
                    1 -> {
                        if (value >= 18) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 16) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                    else -> {
                        if (value >= 16) {
                            this.identifier = 2
                            this.status = 1
                        } else if (value >= 14) {
                            this.identifier = 0
                            this.status = 1
                        } else {
                            this.identifier = 1
                            this.status = 1
                        }
                    }
                }
            }
            // Ids 22 and 23 set status 3, which statusName shows with the stronger wording. A
            // reading of 139 already counts as high with status 1, even though refreshScope uses
            // 139 as upperlimit. A reading of 165 gives status 2 and 185 gives status 3.
            22 -> {
                //>=180高压重度=2=3）
                //[160,180)(高压严重=2=2）
                //[139,160)(高压轻度=2=1）
                //[90,139)(理想=0=1）
                //<90 (低压=1=1）
                if (value >= 180) {
                    this.identifier = 2
                    this.status = 3
                } else if (value >= 160) {
                    this.identifier = 2
                    this.status = 2
                } else if (value >= 139) {
                    this.identifier = 2
                    this.status = 1
                } else if (value >= 90) {
                    this.identifier = 0
                    this.status = 1
                } else {
                    this.identifier = 1
                    this.status = 1
                }

            }
            // Uses the same structure as id 22, with bands at 60, 89, 100 and 110. A reading of
            // 89, which is the upperlimit from refreshScope, is already high with status 1.
            23 -> {
                //>=110 (高压重度=2=3）
                //[100,110（高压严重=2=2）
                //[89,100）（高压轻度=2=1）
                //[60,89）（理想=0=1）
                //<60(低压=1=1）

                if (value >= 110) {
                    this.identifier = 2
                    this.status = 3
                } else if (value >= 100) {
                    this.identifier = 2
                    this.status = 2
                } else if (value >= 89) {
                    this.identifier = 2
                    this.status = 1
                } else if (value >= 60) {
                    this.identifier = 0
                    this.status = 1
                } else {
                    this.identifier = 1
                    this.status = 1
                }
            }
            // The classification uses a fixed 100 and not upperlimit, which refreshScope also sets
            // to 100. A value of exactly 100 is normal, and 60 is the lowest normal value.
            24 -> {
                //(100,120(偏高=2=1）
                //)60,100(理想值=0=1）
                //<60(偏低=1=1）
                if (value > 100) {
                    this.identifier = 2
                    this.status = 1
                } else if (value >= 60) {
                    this.identifier = 0
                    this.status = 1
                } else {
                    this.identifier = 1
                    this.status = 1
                }
            }
            // Ids 25 to 28 compare strictly against the limits, so a reading equal to either limit
            // is normal. Example for id 27 with limits 5.0 and 8.3: 8.3 gives 0, 8.4 gives 2 and
            // 4.9 gives 1. For ids 25 and 26 the limits depend on age, so refreshScope must have
            // run with the member's age beforehand.
            25 -> {
                //AVI
                if (value > upperlimit!!) {
                    this.identifier = 2
                    this.status = 1
                } else if (value < lowerlimit!!) {
                    this.identifier = 1
                    this.status = 1
                } else {
                    this.identifier = 0
                    this.status = 1
                }
            }
            26 -> {
                //API
                if (value > upperlimit!!) {
                    this.identifier = 2
                    this.status = 1
                } else if (value < lowerlimit!!) {
                    this.identifier = 1
                    this.status = 1
                } else {
                    this.identifier = 0
                    this.status = 1
                }
            }
            27 -> {
//血糖
                if (value > upperlimit!!) {
                    this.identifier = 2
                    this.status = 1
                } else if (value < lowerlimit!!) {
                    this.identifier = 1
                    this.status = 1
                } else {
                    this.identifier = 0
                    this.status = 1
                }
            }
            28 -> {
//尿酸
                if (value > upperlimit!!) {
                    this.identifier = 2
                    this.status = 1
                } else if (value < lowerlimit!!) {
                    this.identifier = 1
                    this.status = 1
                } else {
                    this.identifier = 0
                    this.status = 1
                }
            }
        }
    }

    /**
     * Sets the id 16 range from sex, age band and weight. Any other id, or a weight of zero or
     * less, leaves the limits untouched. Example: sex 1, age 25 and weight 60 give 15.3 × 60 + 679
     * = 1597. upperlimit is then 1597 × 1.12 = 1788.64, truncated to 1788, and scope becomes
     * "1597.0-1788.0". setValue does not call this method, so a changed weight needs another call
     * here.
     */
    fun refreshBasalMetabolicScope(age: Int, sex: Int, weight: Float) {
        if (id == 16 && weight > 0) {
            when (sex) {
                1 -> {
                    // The age bands are below 3, 3 to 9, 10 to 17, 18 to 29, and 30 or more, and
                    // each result is truncated toward zero. Under age 3 a very small weight can
                    // give a negative lowerlimit, which makes isProgress false.
                    lowerlimit = if (age < 3) {
                        (60.9f * weight - 54f).toInt().toFloat()
                    } else if (age < 10) {
                        (22.7f * weight + 495f).toInt().toFloat()
                    } else if (age < 18) {
                        (17.5f * weight + 651f).toInt().toFloat()
                    } else if (age < 30) {
                        (15.3f * weight + 679f).toInt().toFloat()
                    } else {
                        (11.6f * weight + 879f).toInt().toFloat()
                    }
                }
                else -> {
                    lowerlimit = if (age < 3) {
                        (61.0f * weight - 51f).toInt().toFloat()
                    } else if (age < 10) {
                        (22.5f * weight + 499f).toInt().toFloat()
                    } else if (age < 18) {
                        (12.2f * weight + 746f).toInt().toFloat()
                    } else if (age < 30) {
                        (14.7f * weight + 496f).toInt().toFloat()
                    } else {
                        (8.7f * weight + 820f).toInt().toFloat()
                    }
                }
            }
            lowerlimit = lowerlimit?.toInt()?.toFloat()
            // upperlimit is always lowerlimit raised by 12 percent and truncated. The !! relies on
            // the when above having just assigned lowerlimit.
            upperlimit = (lowerlimit!! * 1.12f).toInt().toFloat()
            scope = "$lowerlimit-$upperlimit"
        }
    }

    /**
     * Writes the fixed reference range for each classified id except 16, using the same sex rule
     * (1 versus anything else) as setValueStatus. scope is built from Float templates, so 18.5f
     * and 25f give "18.5-25.0". Ids without a case keep their previous limits and scope.
     */
    fun refreshScope(age: Int, sex: Int) {
        when (id) {
            10 -> {
                //BMI
                lowerlimit = 18.5f
                upperlimit = 25f
                scope = "$lowerlimit-$upperlimit"
            }
            // Ages below 30 take the first pair of limits. For example, sex 1 at age 35 gives 11
            // to 22 and scope "11.0-22.0".
            11 -> {
                //脂肪率	1	女	30岁以下（>=21.0%偏高	>=26.0%严重偏高	10.0%-20.9%正常	<10.0%偏低）
                //脂肪率	2	女	30岁以上（>=22.0%偏高	>=27.0%严重偏高	11-21.9正常	<11%偏低）
                //脂肪率	3	男	30岁以下（>=31.0%偏高	>=38.0%严重偏高	20.0%-30.9%正常	<20.0%偏低）
                //脂肪率	4	男	30岁以上（>=32.0%偏高	>=39.0%严重偏高	21-31.9正常	<21%偏低）
                when (sex) {
                    1 -> {
                        if (age < 30) {
                            lowerlimit = 10f
                            upperlimit = 21f
                        } else {
                            lowerlimit = 11f
                            upperlimit = 22f
                        }
                    }
                    else -> {
                        if (age < 30) {
                            lowerlimit = 20f
                            upperlimit = 31f
                        } else {
                            lowerlimit = 21f
                            upperlimit = 32f
                        }
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            12 -> {
                //内脏脂肪
                lowerlimit = 1f
                upperlimit = 9f
                scope = "$lowerlimit-$upperlimit"
            }
            13 -> {
                //皮下脂肪率	1	女	（>=17.0%偏高	11-16.9%正常	<11%偏低）
                //皮下脂肪率	2	男	（>=15.0%偏高	7-14.9%正常	<7.0%偏低）
                when (sex) {
                    1 -> {
                        lowerlimit = 7f
                        upperlimit = 15f
                    }
                    else -> {
                        lowerlimit = 11f
                        upperlimit = 17f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            14 -> {
                //水含量
                when (sex) {
                    1 -> {
                        lowerlimit = 55f
                        upperlimit = 65f
                    }
                    else -> {
                        lowerlimit = 45f
                        upperlimit = 60f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            15 -> {
                //肌肉量	1	女	（>=50.0%偏高	30-49.9%正常	<30%偏低）
                //肌肉量	2	男	（>=60.0%偏高	40-59.9%正常	<40%偏低）
                when (sex) {
                    1 -> {
                        lowerlimit = 40f
                        upperlimit = 60f
                    }
                    else -> {
                        lowerlimit = 30f
                        upperlimit = 50f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            18 -> {
                //蛋白率
                when (sex) {
                    1 -> {
                        lowerlimit = 16f
                        upperlimit = 18f
                    }
                    else -> {
                        lowerlimit = 14f
                        upperlimit = 16f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            22 -> {
                //高压 理想范围 90-139
                lowerlimit = 90f
                upperlimit = 139f
                scope = "$lowerlimit-$upperlimit"
            }
            23 -> {
                //低压 理想范围 60-89
                lowerlimit = 60f
                upperlimit = 89f
                scope = "$lowerlimit-$upperlimit"
            }
            24 -> {
                //理想范围 60 100
                lowerlimit = 60f
                upperlimit = 100f
                scope = "$lowerlimit-$upperlimit"
            }
            // The when picks the first matching age band, so ages 80 to 119 take the first pair
            // and 120 or older falls through to the 75-and-over pair. Below age 20 no branch
            // matches, so the limits keep what they held (null on a fresh item). In that case
            // scope becomes "null-null" and isProgress stays false, which leaves the reading
            // unclassified.
            25 -> {
                //AVI，按年龄段取范围
                when {
                    age in 80 until 120 -> {
                        lowerlimit = 25f
                        upperlimit = 39f
                    }
                    age >= 75 -> {
                        lowerlimit = 23f
                        upperlimit = 38f
                    }
                    age >= 70 -> {
                        lowerlimit = 22f
                        upperlimit = 35f
                    }
                    age >= 65 -> {
                        lowerlimit = 20f
                        upperlimit = 32f
                    }
                    age >= 60 -> {
                        lowerlimit = 18f
                        upperlimit = 30f
                    }
                    age >= 55 -> {
                        lowerlimit = 17f
                        upperlimit = 27f
                    }
                    age >= 50 -> {
                        lowerlimit = 16f
                        upperlimit = 25f
                    }
                    age >= 45 -> {
                        lowerlimit = 15f
                        upperlimit = 23f
                    }
                    age >= 40 -> {
                        lowerlimit = 14f
                        upperlimit = 22f
                    }
                    age >= 35 -> {
                        lowerlimit = 13f
                        upperlimit = 20f
                    }
                    age >= 30 -> {
                        lowerlimit = 12f
                        upperlimit = 18f
                    }
                    age >= 25 -> {
                        lowerlimit = 11f
                        upperlimit = 18f
                    }
                    age >= 20 -> {
                        lowerlimit = 11f
                        upperlimit = 16f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            // The bands have the same shape as id 25, except there is no separate 50 band. Ages 50
            // to 54 match age >= 45 and get 18 to 27.
            26 -> {
                //API，按年龄段取范围
                when {
                    age in 80 until 120 -> {
                        lowerlimit = 22f
                        upperlimit = 33f
                    }
                    age >= 75 -> {
                        lowerlimit = 21f
                        upperlimit = 33f
                    }
                    age >= 70 -> {
                        lowerlimit = 21f
                        upperlimit = 32f
                    }
                    age >= 65 -> {
                        lowerlimit = 20f
                        upperlimit = 31f
                    }
                    age >= 60 -> {
                        lowerlimit = 19f
                        upperlimit = 30f
                    }
                    age >= 55 -> {
                        lowerlimit = 18f
                        upperlimit = 29f
                    }
                    age >= 45 -> {
                        lowerlimit = 18f
                        upperlimit = 27f
                    }
                    age >= 40 -> {
                        lowerlimit = 17f
                        upperlimit = 26f
                    }
                    age >= 35 -> {
                        lowerlimit = 16f
                        upperlimit = 25f
                    }
                    age >= 30 -> {
                        lowerlimit = 16f
                        upperlimit = 24f
                    }
                    age >= 25 -> {
                        lowerlimit = 15f
                        upperlimit = 23f
                    }
                    age >= 20 -> {
                        lowerlimit = 15f
                        upperlimit = 22f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
            27 -> {
//血糖  mmol/L
                lowerlimit = 5.0f
                upperlimit = 8.3f
                scope = "$lowerlimit-$upperlimit"
            }
            // Sex 1 gets 150 to 416 and any other sex gets 189 to 357. setValueStatus compares
            // strictly against these limits.
            28 -> {
//尿酸
                when (sex) {
                    1 -> {
                        lowerlimit = 150f
                        upperlimit = 416f
                    }
                    else -> {
                        lowerlimit = 189f
                        upperlimit = 357f
                    }
                }
                scope = "$lowerlimit-$upperlimit"
            }
        }
    }

    /**
     * Turns an instance that has only an id into a displayable item and returns the same instance
     * for chaining. identifier is reset to -1, so statusName shows "-" until a classification
     * runs, but status and the limits are not reset here. Ids 8, 9, 16, 17 and 19 get no range, so
     * setValue does not classify them, and id 16 waits for refreshBasalMetabolicScope. An id
     * without a case gets only the identifier reset.
     */
    fun initBaseData(age: Int, sex: Int): MemberDetectionItemEntity {
        identifier = -1
        when (id) {//0.标准1.偏低2.偏高（->追加等级）
            8 -> {
                name = "身高"
                value = "0"
                valuestring = "0"
                unit = "cm"
                key = "height"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            9 -> {
                name = "体重"
                value = "0"
                valuestring = "0"
                unit = "kg"
                key = "weight"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            // num is 4 for this item and for id 11, which stretches the progress bar two band
            // widths above upperlimit. Most other items use 3, and ids 22 and 23 use 5.
            10 -> {
                name = "BMI"
                value = "0"
                valuestring = "0"
                unit = ""
                key = "Bmi"
                num = 4
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            11 -> {
                name = "脂肪率"
                value = "0"
                valuestring = "0"
                unit = "%"
                key = "fatRate"
                num = 4
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            12 -> {
                name = "内脏脂肪"
                value = "0"
                valuestring = "0"
                unit = ""
                key = "visceralfat"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            13 -> {
                name = "皮下脂肪"
                value = "0"
                valuestring = "0"
                unit = "%"
                key = "subcutaneousfat"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            14 -> {
                name = "水含量"
                value = "0"
                valuestring = "0"
                unit = "%"
                key = "waterRate"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            15 -> {
                name = "肌肉率"
                value = "0"
                valuestring = "0"
                unit = "%"
                key = "muscleRate"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            16 -> {
                //基础代谢
                name = "代谢率"
                value = "0"
                valuestring = "0"
                unit = "kcal"
                key = "basalMetabolism"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            17 -> {
                name = "骨量"
                value = "0"
                valuestring = "0"
                unit = "kg"
                key = "boneMass"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            18 -> {
                name = "蛋白率"
                value = "0"
                valuestring = "0"
                unit = "%"
                key = "proteinRate"
                num = 3
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                refreshScope(age, sex)
            }
            19 -> {
                name = "身体年龄"
                value = "0"
                valuestring = "0"
                key = "biologicalage"
                unit = "岁"
            }
            // inputType keeps the TYPE_CLASS_NUMBER default for ids 19, 22 to 24 and 28, so
            // getIntOrFloatValue parses these as Int; AVI and API come in tenths (decimal).
            22 -> {
                key = "heightPressure"
                stateKey = "heightPressureState"
                name = BaseApp.baseApp.getString(R.string.hypertension)
                value = "0"
                valuestring = "0"
                unit = "mmHg"
                num = 5
                refreshScope(age, sex)
            }
            23 -> {
                key = "lowPressure"
                stateKey = "lowPressureState"
                name = BaseApp.baseApp.getString(R.string.hypotension)
                value = "0"
                valuestring = "0"
                unit = "mmHg"
                num = 5
                refreshScope(age, sex)
            }
            24 -> {
                key = "pulse"
                stateKey = "pulseState"
                name = BaseApp.baseApp.getString(R.string.pulse)
                value = "0"
                valuestring = "0"
                unit = "次/分钟"
                num = 3
                refreshScope(age, sex)
            }
            25 -> {
                key = "AVI"
                stateKey = "AVIState"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                name = BaseApp.baseApp.getString(R.string.avi)
                value = "0"
                valuestring = "0"
                unit = ""
                num = 3
                refreshScope(age, sex)
            }
            26 -> {
                key = "API"
                stateKey = "APIState"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                name = BaseApp.baseApp.getString(R.string.api)

                value = "0"
                valuestring = "0"
                unit = ""
                num = 3
                refreshScope(age, sex)
            }

            27 -> {
                key = "BloodSuger"
                stateKey = "BloodSugerState"
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                name = BaseApp.baseApp.getString(R.string.blood_suger)
                value = "0"
                valuestring = "0"
                unit = "mmol/L"
                num = 3
                refreshScope(age, sex)
            }
            28 -> {
                key = "UricAcid"
                stateKey = "UricAcidState"
                name = BaseApp.baseApp.getString(R.string.uric_acid)
                value = "0"
                valuestring = "0"
                unit = "umol/L"
                num = 3
                refreshScope(age, sex)
            }
        }
        return this
    }

    /**
     * Parses valuestring as an Int and falls back to 0, so a decimal string like "72.5", null, or
     * "——" all give 0.
     */
    val intValue: Int get() {
        return valuestring?.toIntOrNull() ?: 0
    }

    /**
     * Falls back to 0f for a null, empty or non-numeric valuestring.
     */
    fun getFloatValue(): Float {
        return valuestring?.toFloatOrNull() ?: 0f
    }

    /**
     * Chooses the parse by comparing inputType with TYPE_CLASS_NUMBER. TYPE_NUMBER_FLAG_DECIMAL is
     * a different constant, so decimal items take the Float branch, and a decimal string on an
     * integer-typed item returns 0.
     */
    fun getIntOrFloatValue(): Number {
        return if (inputType == InputType.TYPE_CLASS_NUMBER) {
            valuestring?.toIntOrNull() ?: 0
        } else {
            valuestring?.toFloatOrNull() ?: 0f
        }
    }

    /**
     * True only when both limits are non-null and above zero, with null counting as 0. This check
     * gates classification in setValue and the results of both progress and statusName.
     */
    fun isProgress() = (lowerlimit ?: 0f) > 0f && (upperlimit ?: 0f) > 0f

    /**
     * Maps the reading to 0..1 on a bar that runs from one band width below lowerlimit to num - 2
     * band widths above upperlimit, clamping readings outside that span. Example for BMI with
     * limits 18.5 to 25 and num 4: the width is 6.5, start is 12 and end is 38, so 22 gives (22 -
     * 12) / 26 ≈ 0.385 and 40 clamps to 1. With num 3 the bar is three equal widths, with the
     * normal range in the middle third.
     */
    val progress: Float get() {
        return if (isProgress() && isEffectiveValue()) {
            val width = upperlimit!! - lowerlimit!!
            val start = lowerlimit!! - width
            val end = upperlimit!! + width * (num - 2)

            val current = valuestring?.toFloat() ?: 0f

            (min(max(current, start), end) - start) / (end - start)
        } else {
            0f
        }
    }

    /**
     * Returns 0 only for null, so the -1 set by initBaseData is returned as is.
     */
    fun identifierValue(): Int {
        return identifier ?: 0
    }

    /**
     * "——" is treated as a missing reading, like null and empty. The "0" stored by initBaseData
     * counts as effective.
     */
    fun isEffectiveValue(): Boolean {
        return !valuestring.isNullOrEmpty() && valuestring != "——"
    }

    /**
     * Reports "-" when there is no range or no effective value, and otherwise gives the label for
     * identifier. Status 3 or more upgrades a low or high label to the stronger wording, while
     * status 2 shows the same label as status 1. A null status counts as 1, and an identifier
     * outside 0 to 2, such as -1, gives "-".
     */
    val statusName: String get() {
        return if (isProgress() && isEffectiveValue()) {
            val identifierValue = identifier ?: 0//0.正常1.偏低2.偏高
            val status = status?.toInt() ?: 1
            when (identifierValue) {
                0 -> {
                    "标准"
                }
                1 -> {//低
                    if (status >= 3)
                        "过低"
                    else
                        "偏低"
                }
                2 -> {//高
                    if (status >= 3)
                        "过高"
                    else
                        "偏高"
                }
                else -> "-"
            }
        } else "-"
    }

}
