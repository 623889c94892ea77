/*
 * Experiments with kotlinx.coroutines scopes that print around delays to show how launched
 * coroutines interleave and when their caller waits. runBlocking blocks its thread until all child
 * coroutines finish. CoroutineScope and GlobalScope launches return at once, so whether the caller
 * returns or sleeps decides which prints appear.
 */
package com.melranor.personal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class KotlinTest {
    companion object{
        @JvmStatic
        fun main(args:Array<String>){
            val job by lazy{Job()}

            // The launch returns immediately and main never joins the job, so the process can end
            // before the delayed second print.
            CoroutineScope(job).launch {
                println("CoroutineScope start")
                delay( 5 * 1000)
                println("CoroutineScope")
            }

            println("end")
        }


        private fun launchTest(){
            runBlocking{
                // test2 suspends for 1000 ms first, so launch2 prints before launch1, and
                // runBlocking returns about 2 seconds in.
                launch{
                    test2()
                    println("launch1")
                    delay(1*1000)
                    println("launch1 finished")
                }

                launch{
                    println("launch2")
                    delay(1*1000)
                    println("launch2 finished")
                }
            }
            Thread.sleep(1000)
        }

        suspend fun test2(){
            delay(1000)
        }




        private fun runBlockingTest(){
            println("Thread start")
            runBlocking{
                launch {
                    println("codes run is coroutine scope")
                    delay(1500)
                    println("codes run is coroutine scope finished")
                }
                launch {
                    println("codes run is coroutine scope")
                    delay(1000)
                    println("codes run is coroutine scope finished")
                }

                // This prints before either child starts, because the children only run once this
                // block's thread suspends; the 1000 ms child then finishes before the 1500 ms one.
                println("runBlocking end")
            }

            Thread.sleep(1000)
            println("Thread end")
        }

        private fun globalScopeTest(){
            GlobalScope.launch{
                launch {
                    scope("1")
                }

                launch {
                    scope("2")
                }
                println("runBlocking end =")
            }
            // GlobalScope is not tied to this call, so this 5000 ms sleep is what lets the 1500 ms
            // children finish before the method returns.
            Thread.sleep(5000)
        }

        suspend fun scope(i:String):String{
            println("codes run is coroutine scope$i")
            delay(1500)
            println("codes run is coroutine scope finished$i")
            return "i==$i"
        }
    }
}
