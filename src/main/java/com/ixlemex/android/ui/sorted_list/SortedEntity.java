package com.ixlemex.android.ui.sorted_list;

/**
 * Класс для синхронизации сущности базы данных и списка UI.
 */

public interface SortedEntity<E extends SortedEntity> {
    /**
     * Аналог аналнотсной функции {@link android.support.v7.util.SortedList.Callback#areItemsTheSame(Object, Object) }
     * Если возвращает true то пецифичная логика не производится
     *
     * @param item элемент с которым провереяется вхождение
     * @return true если коллекция настоящего элемента относиться к коллекции рассматриваемого элемента
     */
    boolean areItemsTheSame(E item);

    /**
     * Аналог аналнотсной функции {@link android.support.v7.util.SortedList.Callback#areContentsTheSame(Object, Object) }
     * Если возвращает true то пецифичная логика не производится
     *
     * @param item элемент с которым провереяется равенство содержимого
     * @return true если коллекция настоящего элемента относиться содержиться в рассматриваемом элементе
     */
    boolean areContentsTheSame(E item);
}
