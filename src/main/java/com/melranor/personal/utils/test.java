/*
 * Holds an int heap sort plus small demonstrations of object serialization, per-thread values
 * under shared locks, and two methods contending for one class monitor. The sort copies its input
 * and turns the copy into a max heap with buildMaxHeap. It then repeatedly swaps the root to the
 * end and lets heapify restore the shrunk heap. The lock demos share the class monitor of test,
 * the static ThreadLocal and the cached pool.
 */
package com.melranor.personal.utils;

import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.utils.aes.AESUtils;
import com.melranor.personal.test.Address;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class test<T> implements Serializable {
    /**
     * Static ThreadLocal: each pool thread sees only the value it set itself, and a reused pool
     * thread keeps its last value until it is set again.
     */
    private static  ThreadLocal<Integer> index=new ThreadLocal<Integer>();
    private static ExecutorService mAppChildThreadPool = Executors.newCachedThreadPool();

    public static void main(String[] args) {
        AESUtils.getInstance().decrypt("1234");
    }

    public int[] sort(int[] arr) throws Exception {
        // Sorts a copy, so the caller's array is untouched; a null array fails on length and an
        // empty one returns an empty copy. Example [3,1,2]: the heap stays [3,1,2], and the swaps
        // give [2,1,3] then [1,2,3].
        int[] heapArr = Arrays.copyOf(arr, arr.length);
        int heap = heapArr.length;
        buildMaxHeap(heapArr, heap); // 构建大根堆
        for (int i = heapArr.length - 1; i > 0; i--) {
            swap(heapArr, 0, i);
            // Shrinking the heap size before heapify keeps the maximum just swapped to index i out
            // of the heap.
            heap--;
            heapify(heapArr, 0, heap);
        }
        return heapArr;
    }

    /**
     * 构建大根堆
     * 完全二叉树的非叶子节点从 Math.floor(n/2) 开始,
     * 所以对于无序列表先这样判断开始节点.
     * 然后向父节点逐步扩散来进行堆化;
     *
     * @param arr  待堆化的数组
     * @param heap 堆的大小
     */
    private void buildMaxHeap(int[] arr, int heap) {
        // heap / 2 is already integer division, so floor leaves it unchanged; for heap 3 the loop
        // visits index 1 then 0, bottom-up, so every subtree below a node is already a heap.
        for (int i = (int) Math.floor(heap / 2); i >= 0; i--) {
            heapify(arr, i, heap);
        }
    }

    /**
     * 调整子树堆,需要对某个节点调整,使其符合大根堆
     *
     * @param arr  待堆化的数组
     * @param i    需要调整的节点
     * @param heap 根堆的大小
     */
    private void heapify(int[] arr, int i, int heap) {
        // 子节点的位置
        int leftChild = 2 * i + 1;
        // After the two selections below, rightChild holds the index of the largest of the node
        // and its two children.
        int rightChild = 2 * i + 2;

        // 不存在左孩子或左孩子不大于当前节点时,取当前节点;
        leftChild = leftChild >= heap || arr[leftChild] <= arr[i] ? i : leftChild;
        // 不存在右孩子或右孩子不大于前者时,取前者;
        rightChild = rightChild >= heap || arr[rightChild] <= arr[leftChild] ? leftChild : rightChild;

        // 表示最大的值不在原来位置,如果一层判断之后,某个孩子的值存在大于原值,那么用更大的更换
        if (rightChild != i) {
            // 交换位置
            swap(arr, i, rightChild);
            // 向子节点扩散
            heapify(arr, rightChild, heap);
        }
    }


    /**
     * 交换位置
     *
     * @param arr        待堆化的数组
     * @param currentVal 当前的父节点
     * @param i          孩子结点
     */
    private void swap(int[] arr, int currentVal, int i) {
        int temp = arr[currentVal];
        arr[currentVal] = arr[i];
        arr[i] = temp;
    }

    private static void ReadObject() {
        Address address = null;
        // Reads back the Address that WriteObject stores at the same fixed path; any failure,
        // including a missing file or a wrong class, is only printed.
        try (FileInputStream fis = new FileInputStream("d:\\address.ser");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            address = (Address) ois.readObject();
            System.out.println(address);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void WriteObject() {
        Address address = new Address();
        address.setStreet("wall street");
        address.setCountry("united states");
        try (FileOutputStream fos = new FileOutputStream("d:\\address.ser");
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(address);
            System.out.println("Done");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void Testsynchronized() {
        // The BaseApp.class lock is held only while the five tasks are submitted, not while they
        // run.
        synchronized (BaseApp.class){
            for(int i=0;i<5;i++){
                // A per-iteration copy is needed because the lambda can capture only an
                // effectively final local.
                int index=i;
                mAppChildThreadPool.execute(() -> {
                    // Locking test.class serializes the tasks with each other and with locy1 and
                    // locy2, so the three prints of one task appear together.
                    synchronized (test.class){
                        System.out.println("线程id=="+Thread.currentThread().getId());
                        // A get right after a set on the same thread always returns this task's
                        // value.
                        test.index.set(index);
                        System.out.println("线程数据=="+index);
                        System.out.println("线程数据获取=="+test.index.get());
                    }
                });
            }
        }
    }
    static void locy1() {
        // locy1 and locy2 lock the same monitor and hold it across a 5 s sleep, so a call to one
        // waits up to 5 s for the other; an interrupt only prints its trace and the method still
        // exits normally.
        synchronized (test.class) {
            System.out.println("locy1===进入");
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println("locy1===退出");
        }


    }

    static void locy2() {
        synchronized (test.class) {
            System.out.println("locy2(===进入");
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println("locy2(===退出");
        }
    }
}
